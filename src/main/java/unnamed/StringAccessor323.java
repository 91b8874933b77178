/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the same index, adding no logic.
 */
package unnamed;

public class StringAccessor323 extends RmsNativeLibrary {
	public static String chipsPickTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
