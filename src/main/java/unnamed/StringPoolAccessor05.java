/*
 * Returns the string RmsNativeLibrary.lookupString yields for the index.
 */
package unnamed;

public class StringPoolAccessor05 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
