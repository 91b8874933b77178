/*
 * decode returns RmsNativeLibrary.lookupString(index) without changing the index or the result.
 */
package unnamed;

public class LabelLookup104 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
