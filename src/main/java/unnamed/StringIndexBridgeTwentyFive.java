/*
 * Static decode returns RmsNativeLibrary.lookupString's result for the supplied index, with no
 * extra logic.
 */
package unnamed;

public class StringIndexBridgeTwentyFive extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
