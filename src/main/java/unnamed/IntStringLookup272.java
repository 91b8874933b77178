/*
 * Delegates to RmsNativeLibrary.lookupString, passing the index unchanged and returning text.
 */
package unnamed;

public class IntStringLookup272 extends RmsNativeLibrary {
	public static String getBarsRegion(int index) { return RmsNativeLibrary.lookupString(index); }
}
