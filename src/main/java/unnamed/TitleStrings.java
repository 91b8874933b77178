/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class TitleStrings extends RmsNativeLibrary {
	public static String getTitleKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
