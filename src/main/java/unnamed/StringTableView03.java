/*
 * Returns RmsNativeLibrary.lookupString's result for the caller's index.
 */
package unnamed;

public class StringTableView03 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
