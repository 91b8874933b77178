/*
 * lookup hands the index to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class LabelLookup224 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
