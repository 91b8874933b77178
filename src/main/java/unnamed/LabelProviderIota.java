/*
 * decode is a direct pass-through to RmsNativeLibrary.lookupString for the given index.
 */
package unnamed;

public class LabelProviderIota extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
