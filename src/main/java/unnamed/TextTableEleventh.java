/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class TextTableEleventh extends RmsNativeLibrary {
	public static String textEleventh(int index) { return RmsNativeLibrary.lookupString(index); }
}
