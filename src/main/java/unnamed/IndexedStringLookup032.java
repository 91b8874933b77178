/*
 * Passes the index through to RmsNativeLibrary.lookupString and returns its String.
 */
package unnamed;

public class IndexedStringLookup032 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
