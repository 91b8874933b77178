/*
 * Static decode returns the string RmsNativeLibrary.lookupString finds for the given index.
 */
package unnamed;

public class StringLookup1618 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
