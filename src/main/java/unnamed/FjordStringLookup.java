/*
 * Forwards the index directly to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class FjordStringLookup extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
