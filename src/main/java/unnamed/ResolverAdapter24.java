/*
 * Both static methods forward the index unchanged to RmsNativeLibrary.lookupString, so they return
 * identical results.
 */
package unnamed;

public class ResolverAdapter24 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String regionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
