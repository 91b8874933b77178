/*
 * Both methods delegate the index unchanged to RmsNativeLibrary.lookupString and so return the
 * same string.
 */
package unnamed;

public class DialogPhrases extends RmsNativeLibrary {
	public static String getBooksName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
