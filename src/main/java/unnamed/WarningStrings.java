/*
 * Hides the inherited static lookupString; the qualified call reaches the parent's, so no
 * recursion.
 */
package unnamed;

public class WarningStrings extends RmsNativeLibrary {
	public static String lookupString(int index) { return RmsNativeLibrary.lookupString(index); }
}
