/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the same index, adding no logic.
 */
package unnamed;

public class StringAccessor04 extends RmsNativeLibrary {
	public static String robinTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
