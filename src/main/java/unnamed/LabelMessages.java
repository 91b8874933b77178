/*
 * getPlansName and lookupText are identical, each returning RmsNativeLibrary.lookupString for the
 * given index.
 */
package unnamed;

public class LabelMessages extends RmsNativeLibrary {
	public static String getPlansName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
