/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class TwentySecondStringLookup extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
