/*
 * Maps an index to text solely via RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IndexedStringAccessor21 extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
}
