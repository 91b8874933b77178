/*
 * Passes the index directly to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class DialogTextLookup extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
