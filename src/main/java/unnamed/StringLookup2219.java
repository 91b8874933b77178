/*
 * Static dialogsSuffix returns the string RmsNativeLibrary.lookupString gives for the supplied
 * index.
 */
package unnamed;

public class StringLookup2219 extends RmsNativeLibrary {
	public static String dialogsSuffix(int index) { return RmsNativeLibrary.lookupString(index); }
}
