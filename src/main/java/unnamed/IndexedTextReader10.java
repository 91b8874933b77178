/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns its String result.
 */
package unnamed;

public class IndexedTextReader10 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
