/*
 * getString passes its index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class NoticeStrings2 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
