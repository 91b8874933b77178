/*
 * Hands the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class CodeTextWrapper19 extends RmsNativeLibrary {
	public static String getEggLine(int index) { return RmsNativeLibrary.lookupString(index); }
}
