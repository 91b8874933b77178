/*
 * Delegates the index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class CodeTextMapper16 extends RmsNativeLibrary {
	public static String getText67(int index) { return RmsNativeLibrary.lookupString(index); }
}
