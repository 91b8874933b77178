/*
 * lookupText hands its index to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class NotaryAlternateOption extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
