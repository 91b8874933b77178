/*
 * Maps an int index to text through RmsNativeLibrary.lookupString alone.
 */
package unnamed;

public class IndexedTextAdapter22 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
