/*
 * Passes the index through to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringLookupDalet2 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
