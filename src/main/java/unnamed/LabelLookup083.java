/*
 * lookupText is a direct pass-through to RmsNativeLibrary.lookupString for the given index.
 */
package unnamed;

public class LabelLookup083 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
