/*
 * Hands the index to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringProvider32 extends RmsNativeLibrary {
	public static String getBarsKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
