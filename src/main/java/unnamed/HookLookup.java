/*
 * Returns the string RmsNativeLibrary.lookupString yields for the given index.
 */
package unnamed;

public class HookLookup extends RmsNativeLibrary {
	public static String getHookName(int index) { return RmsNativeLibrary.lookupString(index); }
}
