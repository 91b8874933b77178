/*
 * Static decode forwards its index directly to RmsNativeLibrary.lookupString and returns the
 * result.
 */
package unnamed;

public class StringLookup13 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
