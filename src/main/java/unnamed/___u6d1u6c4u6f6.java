/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class ___u6d1u6c4u6f6 extends RmsNativeLibrary {
	public static String _۫ېۏۥۊ۵۶ۮۛۆۤۉێ۱ەۏےۆۍے(int index) { return RmsNativeLibrary.lookupString(index); }
}
