/*
 * Static decode returns RmsNativeLibrary.lookupString's result for the supplied index, adding
 * nothing else.
 */
package unnamed;

public class StringLookup39 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
