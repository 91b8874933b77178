/*
 * getDialogFourth returns the string RmsNativeLibrary.lookupString yields for the index.
 */
package unnamed;

public class LupinDialogFourth extends RmsNativeLibrary {
	public static String getDialogFourth(int index) { return RmsNativeLibrary.lookupString(index); }
}
