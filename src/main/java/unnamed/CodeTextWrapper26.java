/*
 * Returns the string RmsNativeLibrary.lookupString gives for the unchanged index.
 */
package unnamed;

public class CodeTextWrapper26 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
