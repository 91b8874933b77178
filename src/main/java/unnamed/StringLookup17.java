/*
 * Static decode returns RmsNativeLibrary.lookupString's result for the index it receives,
 * unchanged.
 */
package unnamed;

public class StringLookup17 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
