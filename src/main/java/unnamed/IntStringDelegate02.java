/*
 * Passes its index straight to RmsNativeLibrary.lookupString and returns the String.
 */
package unnamed;

public class IntStringDelegate02 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
