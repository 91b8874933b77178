/*
 * Static getName forwards its index to RmsNativeLibrary.lookupString and returns the resulting
 * string.
 */
package unnamed;

public class StringLookup264 extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
}
