/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the given index.
 */
package unnamed;

public class StringLookupOmega2 extends RmsNativeLibrary {
	public static String regionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
