/*
 * Resolves text by index with a direct RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IndexedStringLookup142 extends RmsNativeLibrary {
	public static String getText40(int index) { return RmsNativeLibrary.lookupString(index); }
}
