/*
 * Returns RmsNativeLibrary.lookupString's string for the index, adding no checks or caching.
 */
package unnamed;

public class CartHideEventKey extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
