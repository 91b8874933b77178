/*
 * Resolves a string by passing the index directly to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class GuardMovedDialog extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
