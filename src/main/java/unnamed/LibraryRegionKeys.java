/*
 * getString is a direct pass-through to RmsNativeLibrary.lookupString for the index.
 */
package unnamed;

public class LibraryRegionKeys extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
