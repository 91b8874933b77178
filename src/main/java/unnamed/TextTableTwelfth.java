/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class TextTableTwelfth extends RmsNativeLibrary {
	public static String getText31(int index) { return RmsNativeLibrary.lookupString(index); }
}
