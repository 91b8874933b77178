/*
 * Returns the string RmsNativeLibrary.lookupString yields for the given index.
 */
package unnamed;

public class EncodedStrings extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
