/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class TitleStrings2 extends RmsNativeLibrary {
	public static String getDialogSixth(int index) { return RmsNativeLibrary.lookupString(index); }
}
