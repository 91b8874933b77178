/*
 * Passes the index through to RmsNativeLibrary.lookupString, returning its string.
 */
package unnamed;

public class StringLookupWrapper042 extends RmsNativeLibrary {
	public static String getStringById(int index) { return RmsNativeLibrary.lookupString(index); }
}
