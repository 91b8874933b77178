/*
 * Each of the four methods forwards its index unchanged to RmsNativeLibrary.lookupString, so all
 * four return the same string for the same index.
 */
package unnamed;

public class DelegatingLookup14 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getHoeName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
