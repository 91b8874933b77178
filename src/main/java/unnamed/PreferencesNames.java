/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the same index, adding no logic.
 */
package unnamed;

public class PreferencesNames extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
