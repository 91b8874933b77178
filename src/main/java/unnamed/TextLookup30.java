/*
 * getText and getText03 share one body, both returning RmsNativeLibrary.lookupString(index)
 * unchanged.
 */
package unnamed;

public class TextLookup30 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText03(int index) { return RmsNativeLibrary.lookupString(index); }
}
