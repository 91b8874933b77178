/*
 * Static getString returns the string RmsNativeLibrary.lookupString yields for the supplied index.
 */
package unnamed;

public class StringLookup212 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
