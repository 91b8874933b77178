/*
 * Five static methods each pass the index unchanged to RmsNativeLibrary.lookupString, so any of
 * them returns the same string for a given index.
 */
package unnamed;

public class ParticleSpineKeys extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String embersKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
