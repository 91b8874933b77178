/*
 * Passes the index through to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringManifest extends RmsNativeLibrary {
	public static String getDialogEighth(int index) { return RmsNativeLibrary.lookupString(index); }
}
