/*
 * Passes the index through to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringTable21 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
