/*
 * decode returns the string RmsNativeLibrary.lookupString gives for the index passed in.
 */
package unnamed;

public class NovemberLabelResolver extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
