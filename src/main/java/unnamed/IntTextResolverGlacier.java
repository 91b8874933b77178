/*
 * Maps an index to a String solely via RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IntTextResolverGlacier extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
