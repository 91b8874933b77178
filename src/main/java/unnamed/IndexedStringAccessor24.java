/*
 * Fetches text by index through a single RmsNativeLibrary.lookupString delegation.
 */
package unnamed;

public class IndexedStringAccessor24 extends RmsNativeLibrary {
	public static String getText38(int index) { return RmsNativeLibrary.lookupString(index); }
}
