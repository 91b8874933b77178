/*
 * Static getString returns the string RmsNativeLibrary.lookupString gives for the supplied index,
 * unchanged.
 */
package unnamed;

public class StringDecoder254 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
