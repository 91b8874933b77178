/*
 * Passes the index to RmsNativeLibrary.lookupString, returning its string unchanged.
 */
package unnamed;

public class StringPoolAccessor24 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
