/*
 * Forwards the index as is to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class CartLines extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
