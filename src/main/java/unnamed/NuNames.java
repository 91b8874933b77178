/*
 * decode relays its index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class NuNames extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
