/*
 * getText08 returns RmsNativeLibrary.lookupString's string for the index passed in.
 */
package unnamed;

public class NameText extends RmsNativeLibrary {
	public static String getText08(int index) { return RmsNativeLibrary.lookupString(index); }
}
