/*
 * Forwards the given index directly to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class ButtonLabelReader extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
