/*
 * Resolves a string by forwarding the index directly to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class HitDestinyKeys extends RmsNativeLibrary {
	public static String getKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
