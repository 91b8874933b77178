/*
 * fetchText relays its index to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class LookupWrapper30 extends RmsNativeLibrary {
	public static String fetchText(int index) { return RmsNativeLibrary.lookupString(index); }
}
