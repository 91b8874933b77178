/*
 * Forwards the given index directly to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class ResourceString062 extends RmsNativeLibrary {
	public static String getCartName(int index) { return RmsNativeLibrary.lookupString(index); }
}
