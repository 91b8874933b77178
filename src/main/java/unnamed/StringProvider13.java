/*
 * Hands the index to RmsNativeLibrary.lookupString, returning its string as is.
 */
package unnamed;

public class StringProvider13 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
