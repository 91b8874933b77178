/*
 * Returns whatever string RmsNativeLibrary.lookupString gives for the supplied index, with no
 * extra logic.
 */
package unnamed;

public class StringDecoder06 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
