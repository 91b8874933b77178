/*
 * Hands the index straight to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class CodeLookup28 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
