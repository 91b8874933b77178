/*
 * Provides two names that each return RmsNativeLibrary.lookupString for the given index.
 */
package unnamed;

public class IndexedStringAccessor10 extends RmsNativeLibrary {
	public static String getVaultKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
