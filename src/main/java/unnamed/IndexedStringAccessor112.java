/*
 * Delegates directly to RmsNativeLibrary.lookupString, returning its String for the index.
 */
package unnamed;

public class IndexedStringAccessor112 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
