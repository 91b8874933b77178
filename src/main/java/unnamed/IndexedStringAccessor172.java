/*
 * Returns RmsNativeLibrary.lookupString's text for the index, with no other steps.
 */
package unnamed;

public class IndexedStringAccessor172 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
