/*
 * Static getFileItem returns the string RmsNativeLibrary.lookupString produces for the supplied
 * index.
 */
package unnamed;

public class StringLookup094 extends RmsNativeLibrary {
	public static String getFileItem(int index) { return RmsNativeLibrary.lookupString(index); }
}
