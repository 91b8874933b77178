/*
 * Provides get and lookup, two interchangeable names that both return
 * RmsNativeLibrary.lookupString for the same index.
 */
package unnamed;

public class IndexStringLookup04 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
