/*
 * Returns the string RmsNativeLibrary.lookupString yields for the index, with no added logic.
 */
package unnamed;

public class CodeTextMapper15 extends RmsNativeLibrary {
	public static String getBracerLineId(int index) { return RmsNativeLibrary.lookupString(index); }
}
