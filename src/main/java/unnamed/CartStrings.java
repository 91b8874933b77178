/*
 * Gets a string by calling RmsNativeLibrary.lookupString with the caller's index unchanged.
 */
package unnamed;

public class CartStrings extends RmsNativeLibrary {
	public static String getCartTalkKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
