/*
 * Static decode returns the string RmsNativeLibrary.lookupString yields for the index it receives.
 */
package unnamed;

public class StringLookup1222 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
