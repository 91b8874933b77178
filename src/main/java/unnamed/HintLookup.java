/*
 * Delegates the index directly to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class HintLookup extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
