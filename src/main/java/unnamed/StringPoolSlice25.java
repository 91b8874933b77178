/*
 * Returns the string RmsNativeLibrary.lookupString yields for this index.
 */
package unnamed;

public class StringPoolSlice25 extends RmsNativeLibrary {
	public static String regionFour(int index) { return RmsNativeLibrary.lookupString(index); }
}
