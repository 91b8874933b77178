/*
 * Returns text for an index by a direct RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IndexedStringAccess04 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
