/*
 * Hands the index to RmsNativeLibrary.lookupString, returning its string unchanged.
 */
package unnamed;

public class StringTable16 extends RmsNativeLibrary {
	public static String getText57(int index) { return RmsNativeLibrary.lookupString(index); }
}
