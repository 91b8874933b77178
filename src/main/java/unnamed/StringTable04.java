/*
 * Passes the index to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringTable04 extends RmsNativeLibrary {
	public static String getHoleName(int index) { return RmsNativeLibrary.lookupString(index); }
}
