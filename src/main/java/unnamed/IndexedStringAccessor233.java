/*
 * Hands an index straight to RmsNativeLibrary.lookupString and returns its text.
 */
package unnamed;

public class IndexedStringAccessor233 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
