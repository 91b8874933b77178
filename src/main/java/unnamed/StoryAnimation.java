/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the same index, adding no logic.
 */
package unnamed;

public class StoryAnimation extends RmsNativeLibrary {
	public static String animationName(int index) { return RmsNativeLibrary.lookupString(index); }
}
