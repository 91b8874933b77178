/*
 * Static getString returns the string RmsNativeLibrary.lookupString produces for the supplied
 * index.
 */
package unnamed;

public class StringLookup0517 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
