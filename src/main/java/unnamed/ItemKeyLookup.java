/*
 * Looks up text by index via a single RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class ItemKeyLookup extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
