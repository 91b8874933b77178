/*
 * Static getMagnetEventKey returns the string RmsNativeLibrary.lookupString yields for the given
 * index.
 */
package unnamed;

public class StringLookup27 extends RmsNativeLibrary {
	public static String getMagnetEventKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
