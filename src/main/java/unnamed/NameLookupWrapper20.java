/*
 * decode relays its index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class NameLookupWrapper20 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
