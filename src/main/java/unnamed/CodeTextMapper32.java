/*
 * Passes the index directly to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class CodeTextMapper32 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
