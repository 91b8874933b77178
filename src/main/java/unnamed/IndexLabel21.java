/*
 * Passes the index through to RmsNativeLibrary.lookupString and returns its String result.
 */
package unnamed;

public class IndexLabel21 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
