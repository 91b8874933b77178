/*
 * Forwards the index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class HollowStringLookup extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
