/*
 * Hands the index to RmsNativeLibrary.lookupString, returning its string as is.
 */
package unnamed;

public class StringSlot153 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
