/*
 * Static decode returns RmsNativeLibrary.lookupString's string for the given index, with no extra
 * logic.
 */
package unnamed;

public class StringLookup22 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
