/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class TossLineLookup extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
