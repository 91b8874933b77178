/*
 * Static decode returns the string RmsNativeLibrary.lookupString yields for the given index,
 * unchanged.
 */
package unnamed;

public class StringIndexBridgeThree extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
