/*
 * Fetches text by index by delegating directly to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IntLabelTwentyTwoHolder extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
