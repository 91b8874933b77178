/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class CodeLabel16 extends RmsNativeLibrary {
	public static String archerRegion(int index) { return RmsNativeLibrary.lookupString(index); }
}
