/*
 * Static wrapper: the index goes straight to RmsNativeLibrary.lookupString, result returned.
 */
package unnamed;

public class TextLookup062 extends RmsNativeLibrary {
	public static String resolve(int index) { return RmsNativeLibrary.lookupString(index); }
}
