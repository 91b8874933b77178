/*
 * Both methods forward the index unchanged to RmsNativeLibrary.lookupString and return identical
 * results.
 */
package unnamed;

public class ColorNames2 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText43(int index) { return RmsNativeLibrary.lookupString(index); }
}
