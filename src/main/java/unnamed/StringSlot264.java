/*
 * Hands the index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class StringSlot264 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
