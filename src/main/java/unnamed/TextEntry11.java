/*
 * Both methods return RmsNativeLibrary.lookupString(index), making the identical call for one
 * index.
 */
package unnamed;

public class TextEntry11 extends RmsNativeLibrary {
	public static String getGuardTalk(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText26(int index) { return RmsNativeLibrary.lookupString(index); }
}
