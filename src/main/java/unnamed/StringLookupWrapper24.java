/*
 * Passes the index to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringLookupWrapper24 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
