/*
 * Both methods pass their index unchanged to RmsNativeLibrary.lookupString, so they make identical
 * calls.
 */
package unnamed;

public class StringLookupEight extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
