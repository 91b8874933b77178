/*
 * decode returns the string RmsNativeLibrary.lookupString gives for this index.
 */
package unnamed;

public class AreaNameLookup extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
