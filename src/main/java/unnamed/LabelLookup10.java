/*
 * Hands the index to RmsNativeLibrary.lookupString and returns its result unchanged.
 */
package unnamed;

public class LabelLookup10 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
