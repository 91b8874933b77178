/*
 * Passes an index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class TextLookup054 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
