/*
 * Forwards the index straight to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class CodeTextWrapper04 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
