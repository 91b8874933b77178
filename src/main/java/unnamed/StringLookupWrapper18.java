/*
 * Returns the string RmsNativeLibrary.lookupString yields for the index.
 */
package unnamed;

public class StringLookupWrapper18 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
