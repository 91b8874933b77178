/*
 * Forwards the index directly to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class CodeTextMapper12 extends RmsNativeLibrary {
	public static String getArmLine(int index) { return RmsNativeLibrary.lookupString(index); }
}
