/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringAccessor146 extends RmsNativeLibrary {
	public static String getPortraitLine(int index) { return RmsNativeLibrary.lookupString(index); }
}
