/*
 * Forwards the index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class GuardFirstDialog extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
