/*
 * Both methods forward the index unchanged to RmsNativeLibrary.lookupString, so they return
 * identical strings.
 */
package unnamed;

public class ImageStrings extends RmsNativeLibrary {
	public static String getPaintingName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
