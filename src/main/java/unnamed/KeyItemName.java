/*
 * Maps an index straight to RmsNativeLibrary.lookupString and returns that result unchanged.
 */
package unnamed;

public class KeyItemName extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
