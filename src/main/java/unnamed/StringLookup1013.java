/*
 * Static regionName returns the string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class StringLookup1013 extends RmsNativeLibrary {
	public static String regionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
