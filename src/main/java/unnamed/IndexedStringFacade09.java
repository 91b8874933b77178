/*
 * Delegates the index to RmsNativeLibrary.lookupString and returns its result unchanged.
 */
package unnamed;

public class IndexedStringFacade09 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
