/*
 * Resolves an index to text by forwarding it to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IndexedText222 extends RmsNativeLibrary {
	public static String getText62(int index) { return RmsNativeLibrary.lookupString(index); }
}
