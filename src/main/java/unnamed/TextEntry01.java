/*
 * Static wrapper: the index goes straight to RmsNativeLibrary.lookupString, result returned.
 */
package unnamed;

public class TextEntry01 extends RmsNativeLibrary {
	public static String backpackSuffix(int index) { return RmsNativeLibrary.lookupString(index); }
}
