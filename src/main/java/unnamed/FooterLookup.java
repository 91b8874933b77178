/*
 * Returns the string RmsNativeLibrary.lookupString yields for the unchanged index.
 */
package unnamed;

public class FooterLookup extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
