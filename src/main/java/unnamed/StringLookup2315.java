/*
 * Static decode returns RmsNativeLibrary.lookupString's result for the given index, adding nothing
 * else.
 */
package unnamed;

public class StringLookup2315 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
