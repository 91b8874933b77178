/*
 * Passes the given index directly to RmsNativeLibrary.lookupString and returns its String.
 */
package unnamed;

public class IndexNameLookup30 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
