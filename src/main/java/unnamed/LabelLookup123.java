/*
 * Passes an index through to RmsNativeLibrary.lookupString and returns the string it produces.
 */
package unnamed;

public class LabelLookup123 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
