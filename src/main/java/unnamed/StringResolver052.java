/*
 * Passes the index through to RmsNativeLibrary.lookupString, returning its string.
 */
package unnamed;

public class StringResolver052 extends RmsNativeLibrary {
	public static String getText58(int index) { return RmsNativeLibrary.lookupString(index); }
}
