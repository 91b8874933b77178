/*
 * getDialogFirst passes its index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class LupinDialogFirst extends RmsNativeLibrary {
	public static String getDialogFirst(int index) { return RmsNativeLibrary.lookupString(index); }
}
