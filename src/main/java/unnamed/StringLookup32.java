/*
 * Static decode returns the string RmsNativeLibrary.lookupString gives for the supplied index.
 */
package unnamed;

public class StringLookup32 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
