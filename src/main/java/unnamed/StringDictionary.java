/*
 * Static decode returns RmsNativeLibrary.lookupString's string for the given index, adding no
 * checks.
 */
package unnamed;

public class StringDictionary extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
