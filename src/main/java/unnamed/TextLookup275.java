/*
 * getText and lookup share one body, both returning RmsNativeLibrary.lookupString(index).
 */
package unnamed;

public class TextLookup275 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
