/*
 * Passes the index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class StringTable29 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
