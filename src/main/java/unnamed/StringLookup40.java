/*
 * Static decode returns the string RmsNativeLibrary.lookupString finds for the index it receives.
 */
package unnamed;

public class StringLookup40 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
