/*
 * Static getCorpseName returns RmsNativeLibrary.lookupString's result for the given index,
 * unchanged.
 */
package unnamed;

public class StringLookup133 extends RmsNativeLibrary {
	public static String getCorpseName(int index) { return RmsNativeLibrary.lookupString(index); }
}
