/*
 * Both methods send their index unchanged to RmsNativeLibrary.lookupString and return its string.
 */
package unnamed;

public class StringLookupWrapper102 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getPoisonItemName(int index) { return RmsNativeLibrary.lookupString(index); }
}
