/*
 * Gives a named entry point for RmsNativeLibrary.lookupString, passing the index unchanged.
 */
package unnamed;

public class IndexLabel13 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
