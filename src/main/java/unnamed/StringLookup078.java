/*
 * Static decode returns RmsNativeLibrary.lookupString's result for the given index, adding no
 * checks.
 */
package unnamed;

public class StringLookup078 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
