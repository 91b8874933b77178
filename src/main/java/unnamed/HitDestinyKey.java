/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class HitDestinyKey extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
