/*
 * Looks up text for an index through RmsNativeLibrary.lookupString, passing it unchanged.
 */
package unnamed;

public class IndexNameLookup18 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
