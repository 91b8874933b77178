/*
 * Passes the index as is to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class CodeValueWrapper extends RmsNativeLibrary {
	public static String robinOptionA(int index) { return RmsNativeLibrary.lookupString(index); }
}
