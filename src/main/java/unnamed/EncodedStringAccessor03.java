/*
 * Returns RmsNativeLibrary.lookupString's string for the index, passed unchanged.
 */
package unnamed;

public class EncodedStringAccessor03 extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
}
