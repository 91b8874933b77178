/*
 * Forwards its index argument straight to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class CedarLabel extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
