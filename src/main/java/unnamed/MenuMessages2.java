/*
 * getText14 forwards its index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class MenuMessages2 extends RmsNativeLibrary {
	public static String getText14(int index) { return RmsNativeLibrary.lookupString(index); }
}
