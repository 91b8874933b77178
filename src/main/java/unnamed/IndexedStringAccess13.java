/*
 * Looks up a String by index via RmsNativeLibrary.lookupString, passing it unchanged.
 */
package unnamed;

public class IndexedStringAccess13 extends RmsNativeLibrary {
	public static String achievementsKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
