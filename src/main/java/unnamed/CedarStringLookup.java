/*
 * Hands the index to RmsNativeLibrary.lookupString as is and returns the resulting string.
 */
package unnamed;

public class CedarStringLookup extends RmsNativeLibrary {
	public static String getMattName(int index) { return RmsNativeLibrary.lookupString(index); }
}
