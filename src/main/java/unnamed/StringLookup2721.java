/*
 * Static scissorsRegion delegates its index to RmsNativeLibrary.lookupString and returns that
 * value.
 */
package unnamed;

public class StringLookup2721 extends RmsNativeLibrary {
	public static String scissorsRegion(int index) { return RmsNativeLibrary.lookupString(index); }
}
