/*
 * Offers two names that each forward the index to RmsNativeLibrary.lookupString and return its
 * String.
 */
package unnamed;

public class IndexedText282 extends RmsNativeLibrary {
	public static String getPosterItemName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
