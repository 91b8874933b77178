/*
 * Maps an index to text by delegating to RmsNativeLibrary.lookupString unchanged.
 */
package unnamed;

public class IndexedStringLookup082 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
