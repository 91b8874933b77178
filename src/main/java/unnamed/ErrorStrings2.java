/*
 * Forwards the index straight to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class ErrorStrings2 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
