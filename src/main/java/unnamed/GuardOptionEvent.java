/*
 * Returns RmsNativeLibrary.lookupString's result for the unchanged index.
 */
package unnamed;

public class GuardOptionEvent extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
