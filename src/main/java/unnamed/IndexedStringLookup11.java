/*
 * Fetches the String for an index via RmsNativeLibrary.lookupString alone.
 */
package unnamed;

public class IndexedStringLookup11 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
