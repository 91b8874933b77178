/*
 * Returns the string RmsNativeLibrary.lookupString gives for this index.
 */
package unnamed;

public class StringTableView09 extends RmsNativeLibrary {
	public static String getItemRegion(int index) { return RmsNativeLibrary.lookupString(index); }
}
