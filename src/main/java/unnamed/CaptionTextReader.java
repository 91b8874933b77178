/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the same index, with no extra
 * processing.
 */
package unnamed;

public class CaptionTextReader extends RmsNativeLibrary {
	public static String robinDialogKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
