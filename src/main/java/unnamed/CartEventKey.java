/*
 * Delegates the index unchanged to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class CartEventKey extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
