/*
 * Each of the six methods forwards its index unchanged to RmsNativeLibrary.lookupString, so any of
 * them returns the same string for a given index.
 */
package unnamed;

public class EncodedStringAccessor02 extends RmsNativeLibrary {
	/**
	 * Callers may use any of these names; none differs from the others in behaviour.
	 */
	public static String access(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String animationName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String resolve(int index) { return RmsNativeLibrary.lookupString(index); }
}
