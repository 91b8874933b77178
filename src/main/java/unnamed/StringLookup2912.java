/*
 * Static get returns RmsNativeLibrary.lookupString's string for the supplied index, adding no
 * checks.
 */
package unnamed;

public class StringLookup2912 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
