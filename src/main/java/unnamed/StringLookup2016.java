/*
 * Static message returns the string RmsNativeLibrary.lookupString gives for the supplied index.
 */
package unnamed;

public class StringLookup2016 extends RmsNativeLibrary {
	public static String message(int index) { return RmsNativeLibrary.lookupString(index); }
}
