/*
 * lookup relays its index to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class NameShim23 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
