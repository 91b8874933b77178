/*
 * Hands the index straight to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class IndexFormatResolver extends RmsNativeLibrary {
	public static String getText44(int index) { return RmsNativeLibrary.lookupString(index); }
}
