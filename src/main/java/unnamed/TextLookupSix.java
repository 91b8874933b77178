/*
 * getString and lookup share one body, both returning RmsNativeLibrary.lookupString(index)
 * unchanged.
 */
package unnamed;

public class TextLookupSix extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
