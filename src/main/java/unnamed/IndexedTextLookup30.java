/*
 * Exposes three names, decode, get and getPassagewayAnimationName, that each return
 * RmsNativeLibrary.lookupString for the same index.
 */
package unnamed;

public class IndexedTextLookup30 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getPassagewayAnimationName(int index) { return RmsNativeLibrary.lookupString(index); }
}
