/*
 * decode forwards the caller's index to RmsNativeLibrary.lookupString and returns its value.
 */
package unnamed;

public class LabelLookup132 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
