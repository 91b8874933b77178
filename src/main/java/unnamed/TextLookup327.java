/*
 * decode and scissorsItem share one body, both returning RmsNativeLibrary.lookupString(index)
 * unchanged.
 */
package unnamed;

public class TextLookup327 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String scissorsItem(int index) { return RmsNativeLibrary.lookupString(index); }
}
