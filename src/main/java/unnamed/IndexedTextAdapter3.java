/*
 * Looks up a String by index with a single RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IndexedTextAdapter3 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
