/*
 * axemanOption passes its index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class LabelText extends RmsNativeLibrary {
	public static String axemanOption(int index) { return RmsNativeLibrary.lookupString(index); }
}
