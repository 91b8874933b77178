/*
 * Resolves an index to a String through a direct RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IndexedStringAccessor192 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
