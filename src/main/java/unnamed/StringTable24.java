/*
 * Returns the string RmsNativeLibrary.lookupString yields for this index.
 */
package unnamed;

public class StringTable24 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
