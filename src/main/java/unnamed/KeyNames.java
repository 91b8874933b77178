/*
 * getText hands its index to RmsNativeLibrary.lookupString and returns that call's string as is.
 */
package unnamed;

public class KeyNames extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
