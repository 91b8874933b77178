/*
 * getText02 returns the string RmsNativeLibrary.lookupString yields for the index.
 */
package unnamed;

public class LabelProviderBan extends RmsNativeLibrary {
	public static String getText02(int index) { return RmsNativeLibrary.lookupString(index); }
}
