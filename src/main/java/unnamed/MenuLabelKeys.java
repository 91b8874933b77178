/*
 * decode is a direct relay of its index to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class MenuLabelKeys extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
