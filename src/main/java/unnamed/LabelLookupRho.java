/*
 * lookupText is a one-line pass-through to RmsNativeLibrary.lookupString for the index.
 */
package unnamed;

public class LabelLookupRho extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
