/*
 * getHiddenPictureStage, getString and lookup have identical bodies, each returning
 * RmsNativeLibrary.lookupString for the index unchanged.
 */
package unnamed;

public class TextLookup335 extends RmsNativeLibrary {
	public static String getHiddenPictureStage(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
