/*
 * Passes the index directly to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class CodeNameWrapper extends RmsNativeLibrary {
	public static String nameForCode(int index) { return RmsNativeLibrary.lookupString(index); }
}
