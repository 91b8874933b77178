/*
 * Delegates the index straight to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class IncenseItemName extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
