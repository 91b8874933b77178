/*
 * Looks up a String by index via one RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IndexedStringLookup012 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
