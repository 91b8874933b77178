/*
 * Returns the string RmsNativeLibrary.lookupString gives for the index.
 */
package unnamed;

public class StringPoolAccessor19 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
