/*
 * Returns the String RmsNativeLibrary.lookupString gives for the supplied index.
 */
package unnamed;

public class IntLabelTwentyHolder extends RmsNativeLibrary {
	public static String getText04(int index) { return RmsNativeLibrary.lookupString(index); }
}
