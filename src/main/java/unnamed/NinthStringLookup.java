/*
 * getString returns whatever RmsNativeLibrary.lookupString yields for the given index.
 */
package unnamed;

public class NinthStringLookup extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
