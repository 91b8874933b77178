/*
 * Both static methods, get and lookup, pass their index directly to RmsNativeLibrary.lookupString
 * and return identical strings.
 */
package unnamed;

public class StringLookup2112 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
