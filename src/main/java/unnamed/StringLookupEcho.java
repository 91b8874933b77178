/*
 * Returns RmsNativeLibrary.lookupString's result for the index, adding no logic.
 */
package unnamed;

public class StringLookupEcho extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
