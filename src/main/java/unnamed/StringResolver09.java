/*
 * Delegates the index to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringResolver09 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
