/*
 * Static fenceRegion forwards its index to RmsNativeLibrary.lookupString and returns the resulting
 * string.
 */
package unnamed;

public class StringLookup0819 extends RmsNativeLibrary {
	public static String fenceRegion(int index) { return RmsNativeLibrary.lookupString(index); }
}
