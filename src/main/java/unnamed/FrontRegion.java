/*
 * Returns RmsNativeLibrary.lookupString's string for the index, passed as is.
 */
package unnamed;

public class FrontRegion extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
