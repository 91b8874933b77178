/*
 * getDialogThird passes its index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class LoggerCatalog extends RmsNativeLibrary {
	public static String getDialogThird(int index) { return RmsNativeLibrary.lookupString(index); }
}
