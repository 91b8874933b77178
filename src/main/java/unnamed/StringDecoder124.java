/*
 * Static lookupText returns the string RmsNativeLibrary.lookupString produces for the given index.
 */
package unnamed;

public class StringDecoder124 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
