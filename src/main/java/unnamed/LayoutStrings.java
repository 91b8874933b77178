/*
 * robinTalkTwo returns RmsNativeLibrary.lookupString's string for the given index.
 */
package unnamed;

public class LayoutStrings extends RmsNativeLibrary {
	public static String robinTalkTwo(int index) { return RmsNativeLibrary.lookupString(index); }
}
