/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class WhiskeyLabelResolver extends RmsNativeLibrary {
	public static String getText27(int index) { return RmsNativeLibrary.lookupString(index); }
}
