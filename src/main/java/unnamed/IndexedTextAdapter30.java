/*
 * Forwards the index unchanged to RmsNativeLibrary.lookupString and returns its text.
 */
package unnamed;

public class IndexedTextAdapter30 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
