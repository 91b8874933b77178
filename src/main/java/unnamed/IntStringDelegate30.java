/*
 * Forwards the given index to RmsNativeLibrary.lookupString and returns its String.
 */
package unnamed;

public class IntStringDelegate30 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
