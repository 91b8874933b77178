/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class RmsStringLookup13 extends RmsNativeLibrary {
	public static String getMirrorId(int index) { return RmsNativeLibrary.lookupString(index); }
}
