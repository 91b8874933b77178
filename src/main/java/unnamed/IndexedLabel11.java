/*
 * Returns RmsNativeLibrary.lookupString's String for the index, adding no other logic.
 */
package unnamed;

public class IndexedLabel11 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
