/*
 * Passes the index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class StringProvider19 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
