/*
 * Wraps RmsNativeLibrary.lookupString so callers fetch text by index through this name.
 */
package unnamed;

public class IndexLabel17 extends RmsNativeLibrary {
	public static String getAnimationName(int index) { return RmsNativeLibrary.lookupString(index); }
}
