/*
 * Both static methods, decode and lookup, hand their index to RmsNativeLibrary.lookupString and
 * return identical strings.
 */
package unnamed;

public class StringLookup318 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
