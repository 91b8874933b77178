/*
 * getText forwards the given index to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class ListLabel extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
