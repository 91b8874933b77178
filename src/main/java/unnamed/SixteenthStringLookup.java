/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class SixteenthStringLookup extends RmsNativeLibrary {
	public static String getText73(int index) { return RmsNativeLibrary.lookupString(index); }
}
