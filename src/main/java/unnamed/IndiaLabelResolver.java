/*
 * Hands the index unchanged to RmsNativeLibrary.lookupString and returns the text.
 */
package unnamed;

public class IndiaLabelResolver extends RmsNativeLibrary {
	public static String axemanHandTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
