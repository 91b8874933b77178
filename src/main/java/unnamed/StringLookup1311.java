/*
 * Static getLakeRegion returns the string RmsNativeLibrary.lookupString gives for the supplied
 * index.
 */
package unnamed;

public class StringLookup1311 extends RmsNativeLibrary {
	public static String getLakeRegion(int index) { return RmsNativeLibrary.lookupString(index); }
}
