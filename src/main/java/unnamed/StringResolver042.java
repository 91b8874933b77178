/*
 * Forwards the index unchanged to RmsNativeLibrary.lookupString and returns that.
 */
package unnamed;

public class StringResolver042 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
