/*
 * Forwards the index straight to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class CostumeKeyLookup extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
