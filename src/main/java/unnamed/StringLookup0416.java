/*
 * Static decode returns the string RmsNativeLibrary.lookupString yields for the given index.
 */
package unnamed;

public class StringLookup0416 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
