/*
 * Passes its index to RmsNativeLibrary.lookupString and returns that String unchanged.
 */
package unnamed;

public class IndexedTextLookup17 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
