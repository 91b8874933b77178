/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringAccessor315 extends RmsNativeLibrary {
	public static String getDialogFifth(int index) { return RmsNativeLibrary.lookupString(index); }
}
