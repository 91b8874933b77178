/*
 * Static decode forwards the index unchanged to RmsNativeLibrary.lookupString and returns that
 * string.
 */
package unnamed;

public class StringLookup297 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
