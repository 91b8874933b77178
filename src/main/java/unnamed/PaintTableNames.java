/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class PaintTableNames extends RmsNativeLibrary {
	public static String getPaintTableName(int index) { return RmsNativeLibrary.lookupString(index); }
}
