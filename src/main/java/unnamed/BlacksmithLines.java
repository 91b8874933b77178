/*
 * decode forwards the index to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class BlacksmithLines extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
