/*
 * Delegates to RmsNativeLibrary.lookupString, passing the index unchanged and returning text.
 */
package unnamed;

public class IndexedText14 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
