/*
 * decode and getString both return RmsNativeLibrary.lookupString(index), giving identical strings.
 */
package unnamed;

public class LabelStrings extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
