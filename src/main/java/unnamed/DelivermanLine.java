/*
 * Delegates the index straight to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class DelivermanLine extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
