/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class OrderLabels extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
}
