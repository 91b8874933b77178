/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class TokenStringLookup extends RmsNativeLibrary {
	public static String getZoneName(int index) { return RmsNativeLibrary.lookupString(index); }
}
