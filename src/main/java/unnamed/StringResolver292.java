/*
 * Hands the index to RmsNativeLibrary.lookupString, returning its string unchanged.
 */
package unnamed;

public class StringResolver292 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
