/*
 * Static decode returns RmsNativeLibrary.lookupString's result for the given index, with no extra
 * logic.
 */
package unnamed;

public class StringLookup1115 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
