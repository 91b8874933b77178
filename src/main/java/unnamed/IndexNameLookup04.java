/*
 * Fetches a String by index through RmsNativeLibrary.lookupString with no extra handling.
 */
package unnamed;

public class IndexNameLookup04 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
