/*
 * Passes an index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class TextEntry03 extends RmsNativeLibrary {
	public static String getSideAnimation(int index) { return RmsNativeLibrary.lookupString(index); }
}
