/*
 * Static decode returns the string RmsNativeLibrary.lookupString gives for the supplied index.
 */
package unnamed;

public class StringLookup2614 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
