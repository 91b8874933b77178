/*
 * Hands the index to RmsNativeLibrary.lookupString as is and returns the string.
 */
package unnamed;

public class CodeLabel9 extends RmsNativeLibrary {
	public static String tag(int index) { return RmsNativeLibrary.lookupString(index); }
}
