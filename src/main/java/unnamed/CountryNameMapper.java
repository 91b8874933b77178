/*
 * Hands the index to RmsNativeLibrary.lookupString as is and returns the string.
 */
package unnamed;

public class CountryNameMapper extends RmsNativeLibrary {
	public static String ballTalkTwo(int index) { return RmsNativeLibrary.lookupString(index); }
}
