/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class NumberTextWrapper06 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
