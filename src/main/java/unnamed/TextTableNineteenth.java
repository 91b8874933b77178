/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class TextTableNineteenth extends RmsNativeLibrary {
	public static String getText69(int index) { return RmsNativeLibrary.lookupString(index); }
}
