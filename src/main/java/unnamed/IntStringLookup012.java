/*
 * Returns the text RmsNativeLibrary.lookupString yields for the supplied index.
 */
package unnamed;

public class IntStringLookup012 extends RmsNativeLibrary {
	public static String getSewerDialog(int index) { return RmsNativeLibrary.lookupString(index); }
}
