/*
 * Resolves a String by index with a single RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IndexStringLookup02 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
