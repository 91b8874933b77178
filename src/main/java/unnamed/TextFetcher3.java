/*
 * Static wrapper: the index goes straight to RmsNativeLibrary.lookupString, result returned.
 */
package unnamed;

public class TextFetcher3 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
