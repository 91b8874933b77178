/*
 * getText hands the index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class MenuStringFetcher extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
