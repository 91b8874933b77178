/*
 * Hands an index straight to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class IndexedTextAdapter28 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
