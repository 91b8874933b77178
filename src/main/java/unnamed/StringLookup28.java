/*
 * Static decode returns the string RmsNativeLibrary.lookupString finds for the supplied index.
 */
package unnamed;

public class StringLookup28 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
