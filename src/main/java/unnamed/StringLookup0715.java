/*
 * Static decode passes its index directly to RmsNativeLibrary.lookupString and returns that
 * string.
 */
package unnamed;

public class StringLookup0715 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
