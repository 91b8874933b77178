/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class ToastStrings2 extends RmsNativeLibrary {
	public static String axemanName(int index) { return RmsNativeLibrary.lookupString(index); }
}
