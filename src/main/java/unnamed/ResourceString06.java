/*
 * Five static methods each forward the index unchanged to RmsNativeLibrary.lookupString, so any of
 * them returns the same string for a given index.
 */
package unnamed;

public class ResourceString06 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getHudName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getLiseActorName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
