/*
 * Delegates the index straight to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class HoeOrBoneBeehiveDialog extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
