/*
 * getText returns the string RmsNativeLibrary.lookupString yields for the given index.
 */
package unnamed;

public class MoleNameLookup extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
