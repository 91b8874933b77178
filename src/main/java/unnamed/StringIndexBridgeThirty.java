/*
 * Static decode passes its index straight to RmsNativeLibrary.lookupString and returns that
 * string.
 */
package unnamed;

public class StringIndexBridgeThirty extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
