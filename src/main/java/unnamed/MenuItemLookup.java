/*
 * get returns the string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class MenuItemLookup extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
