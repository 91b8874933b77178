/*
 * Static getBottleeyeName hands its index to RmsNativeLibrary.lookupString and returns that
 * string.
 */
package unnamed;

public class StringLookup1110 extends RmsNativeLibrary {
	public static String getBottleeyeName(int index) { return RmsNativeLibrary.lookupString(index); }
}
