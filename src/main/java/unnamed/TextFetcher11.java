/*
 * Passes an index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class TextFetcher11 extends RmsNativeLibrary {
	public static String ballImageName(int index) { return RmsNativeLibrary.lookupString(index); }
}
