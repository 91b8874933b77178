/*
 * Delegates its index to RmsNativeLibrary.lookupString and returns the String.
 */
package unnamed;

public class IntLabelForwarder30 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
