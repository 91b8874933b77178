/*
 * getName passes its index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class ModeStrings extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
}
