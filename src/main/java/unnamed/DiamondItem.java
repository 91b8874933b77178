/*
 * Delegates the index straight to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class DiamondItem extends RmsNativeLibrary {
	public static String getDiamondItemKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
