/*
 * lookupText forwards the index to RmsNativeLibrary.lookupString, returning that string.
 */
package unnamed;

public class BookRegionName extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
