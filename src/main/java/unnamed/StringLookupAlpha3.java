/*
 * Both static methods pass their index unchanged to RmsNativeLibrary.lookupString and return its
 * string.
 */
package unnamed;

public class StringLookupAlpha3 extends RmsNativeLibrary {
	public static String getZoneName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
