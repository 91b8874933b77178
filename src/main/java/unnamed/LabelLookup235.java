/*
 * getText returns the string from RmsNativeLibrary.lookupString for the given index.
 */
package unnamed;

public class LabelLookup235 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
