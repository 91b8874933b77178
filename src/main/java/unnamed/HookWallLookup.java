/*
 * Passes the index as is to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class HookWallLookup extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
