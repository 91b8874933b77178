/*
 * Delegates the index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class StringProvider01 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
