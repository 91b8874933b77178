/*
 * Returns the string RmsNativeLibrary.lookupString yields for the index.
 */
package unnamed;

public class StringTableDelta extends RmsNativeLibrary {
	public static String getText35(int index) { return RmsNativeLibrary.lookupString(index); }
}
