/*
 * Looks up a string by handing the index to RmsNativeLibrary.lookupString unchanged.
 */
package unnamed;

public class CaptionStrings3 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
