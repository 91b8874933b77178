/*
 * Forwards the index directly to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class GuessDialogKey extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
