/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class ReviewKeys extends RmsNativeLibrary {
	public static String reviewCountKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
