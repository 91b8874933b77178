/*
 * Looks up a String by index via one RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IntLabelFourteenHolder extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
