/*
 * Resolves an index to a String by calling RmsNativeLibrary.lookupString directly.
 */
package unnamed;

public class IndexedStringFacade01 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
