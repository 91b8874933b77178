/*
 * Static lookupText delegates its index to RmsNativeLibrary.lookupString and returns the result
 * directly.
 */
package unnamed;

public class StringLookup2021 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
