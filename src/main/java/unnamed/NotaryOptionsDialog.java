/*
 * lookupText returns RmsNativeLibrary.lookupString's string for the supplied index.
 */
package unnamed;

public class NotaryOptionsDialog extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
