/*
 * Static getDialogDefault hands its index to RmsNativeLibrary.lookupString and returns that
 * string.
 */
package unnamed;

public class StringFolio extends RmsNativeLibrary {
	public static String getDialogDefault(int index) { return RmsNativeLibrary.lookupString(index); }
}
