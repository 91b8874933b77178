/*
 * decode, getText01 and lookup have identical bodies, each returning RmsNativeLibrary.lookupString
 * for the index unchanged.
 */
package unnamed;

public class TextLookup056 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText01(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
