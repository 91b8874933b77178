/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class PageFileResolver extends RmsNativeLibrary {
	public static String getSendDialogKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
