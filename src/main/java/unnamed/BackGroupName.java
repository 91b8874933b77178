/*
 * decode returns whatever RmsNativeLibrary.lookupString yields for the same index.
 */
package unnamed;

public class BackGroupName extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
