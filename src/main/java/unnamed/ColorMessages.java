/*
 * Hands the index straight to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class ColorMessages extends RmsNativeLibrary {
	public static String message(int index) { return RmsNativeLibrary.lookupString(index); }
}
