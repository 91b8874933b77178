/*
 * Returns the text from RmsNativeLibrary.lookupString for the given index.
 */
package unnamed;

public class IntroEventKey extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
