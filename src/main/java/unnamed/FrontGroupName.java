/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class FrontGroupName extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
