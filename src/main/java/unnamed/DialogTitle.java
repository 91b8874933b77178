/*
 * Returns the string RmsNativeLibrary.lookupString yields for the index, unchanged.
 */
package unnamed;

public class DialogTitle extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
