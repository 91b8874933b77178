/*
 * Static wrapper: the index goes straight to RmsNativeLibrary.lookupString, result returned.
 */
package unnamed;

public class TextKeyProvider3 extends RmsNativeLibrary {
	public static String getText70(int index) { return RmsNativeLibrary.lookupString(index); }
}
