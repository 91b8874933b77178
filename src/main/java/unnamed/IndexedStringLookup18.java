/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns that String.
 */
package unnamed;

public class IndexedStringLookup18 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
