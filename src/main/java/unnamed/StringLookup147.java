/*
 * Six static methods, decode, get, getString, lookup, resolve and one with a non-Latin name, each
 * pass their index unchanged to RmsNativeLibrary.lookupString, so every one returns the same
 * string for a given index.
 */
package unnamed;

public class StringLookup147 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String resolve(int index) { return RmsNativeLibrary.lookupString(index); }
	/**
	 * Behaves exactly like the five methods above it; only the method name differs.
	 */
	public static String ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(int index) { return RmsNativeLibrary.lookupString(index); }
}
