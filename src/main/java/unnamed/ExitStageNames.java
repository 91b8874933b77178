/*
 * Resolves a string by passing the index directly to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class ExitStageNames extends RmsNativeLibrary {
	public static String getKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
