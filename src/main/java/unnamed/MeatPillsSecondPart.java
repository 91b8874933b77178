/*
 * decode forwards its index to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class MeatPillsSecondPart extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
