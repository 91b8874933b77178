/*
 * Three static methods each pass the index unchanged to RmsNativeLibrary.lookupString, so all
 * three return the same string for one index.
 */
package unnamed;

public class ResourceString112 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
