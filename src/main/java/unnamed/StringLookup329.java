/*
 * Static regionName returns the string RmsNativeLibrary.lookupString produces for the supplied
 * index.
 */
package unnamed;

public class StringLookup329 extends RmsNativeLibrary {
	public static String regionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
