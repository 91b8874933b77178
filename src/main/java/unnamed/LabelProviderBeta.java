/*
 * decode passes its index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class LabelProviderBeta extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
