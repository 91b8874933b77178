/*
 * decode returns RmsNativeLibrary.lookupString's string for the index passed in.
 */
package unnamed;

public class MaterialNameMapper extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
