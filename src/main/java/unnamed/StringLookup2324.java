/*
 * Static getBarsTalk passes its index to RmsNativeLibrary.lookupString and returns the looked-up
 * string.
 */
package unnamed;

public class StringLookup2324 extends RmsNativeLibrary {
	public static String getBarsTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
