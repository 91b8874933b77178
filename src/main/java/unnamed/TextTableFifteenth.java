/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class TextTableFifteenth extends RmsNativeLibrary {
	public static String getText28(int index) { return RmsNativeLibrary.lookupString(index); }
}
