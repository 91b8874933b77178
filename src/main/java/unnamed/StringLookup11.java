/*
 * Static decode returns the string RmsNativeLibrary.lookupString yields for the supplied index.
 */
package unnamed;

public class StringLookup11 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
