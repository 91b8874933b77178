/*
 * Returns the string RmsNativeLibrary.lookupString yields for the index.
 */
package unnamed;

public class StringResolver26 extends RmsNativeLibrary {
	public static String getText37(int index) { return RmsNativeLibrary.lookupString(index); }
}
