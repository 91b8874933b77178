/*
 * Passes an index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class TextLookup299 extends RmsNativeLibrary {
	public static String getRedZoneName(int index) { return RmsNativeLibrary.lookupString(index); }
}
