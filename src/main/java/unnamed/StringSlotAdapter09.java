/*
 * Both methods forward their index unchanged to RmsNativeLibrary.lookupString and return its
 * string.
 */
package unnamed;

public class StringSlotAdapter09 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getBackgroundName(int index) { return RmsNativeLibrary.lookupString(index); }
}
