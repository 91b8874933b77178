/*
 * Returns RmsNativeLibrary.lookupString's result for the index, adding no handling.
 */
package unnamed;

public class IndexedStringLookup13 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
