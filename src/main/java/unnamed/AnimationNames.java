/*
 * Both methods forward the same index to RmsNativeLibrary.lookupString, so they return the same
 * string.
 */
package unnamed;

public class AnimationNames extends RmsNativeLibrary {
	public static String getRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
