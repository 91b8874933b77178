/*
 * Resolves text by index by delegating to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IndexedTextLookup012 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
