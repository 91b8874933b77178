/*
 * get and getTmBottomName share one body, both returning RmsNativeLibrary.lookupString(index)
 * unchanged.
 */
package unnamed;

public class TextLookup1112 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getTmBottomName(int index) { return RmsNativeLibrary.lookupString(index); }
}
