/*
 * Forwards the index to RmsNativeLibrary.lookupString and returns its String unchanged.
 */
package unnamed;

public class ItemNameLookup extends RmsNativeLibrary {
	public static String coalItem(int index) { return RmsNativeLibrary.lookupString(index); }
}
