/*
 * decode returns whatever RmsNativeLibrary.lookupString yields for the supplied index.
 */
package unnamed;

public class MenuLabels2 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
