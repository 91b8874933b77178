/*
 * Returns RmsNativeLibrary.lookupString's string for the index given to decode.
 */
package unnamed;

public class LabelLookup174 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
