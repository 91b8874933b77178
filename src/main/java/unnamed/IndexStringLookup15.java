/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the String it produces.
 */
package unnamed;

public class IndexStringLookup15 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
