/*
 * arrowEventKey and lookup share one body, both returning RmsNativeLibrary.lookupString(index).
 */
package unnamed;

public class TextLookup04 extends RmsNativeLibrary {
	public static String arrowEventKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
