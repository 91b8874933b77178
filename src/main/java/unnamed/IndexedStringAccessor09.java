/*
 * Maps an int index to text with one RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IndexedStringAccessor09 extends RmsNativeLibrary {
	public static String regionFive(int index) { return RmsNativeLibrary.lookupString(index); }
}
