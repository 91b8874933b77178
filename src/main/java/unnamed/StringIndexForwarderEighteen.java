/*
 * Static getString returns the string RmsNativeLibrary.lookupString produces for the given index.
 */
package unnamed;

public class StringIndexForwarderEighteen extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
