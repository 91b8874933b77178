/*
 * Returns RmsNativeLibrary.lookupString's result for the unchanged index.
 */
package unnamed;

public class CodeStrings extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
