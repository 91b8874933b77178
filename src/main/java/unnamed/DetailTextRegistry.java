/*
 * Forwards the index directly to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class DetailTextRegistry extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
