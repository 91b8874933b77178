/*
 * get returns RmsNativeLibrary.lookupString for the given index, unchanged.
 */
package unnamed;

public class AnimationKeys extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
