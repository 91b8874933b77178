/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the same index, adding no logic.
 */
package unnamed;

public class ResolverAdapter15 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
