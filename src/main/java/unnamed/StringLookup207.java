/*
 * Static decode returns the string RmsNativeLibrary.lookupString finds for the given index,
 * unchanged.
 */
package unnamed;

public class StringLookup207 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
