/*
 * Delegates to RmsNativeLibrary.lookupString with the caller's index.
 */
package unnamed;

public class StringPoolAccessor27 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
