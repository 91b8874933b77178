/*
 * Both static methods pass the index unchanged to RmsNativeLibrary.lookupString, so they return
 * identical results.
 */
package unnamed;

public class ResourceString302 extends RmsNativeLibrary {
	public static String getFadeStageName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
