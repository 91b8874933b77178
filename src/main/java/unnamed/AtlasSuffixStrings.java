/*
 * getAtlasSuffix returns RmsNativeLibrary.lookupString for the index, with no processing.
 */
package unnamed;

public class AtlasSuffixStrings extends RmsNativeLibrary {
	public static String getAtlasSuffix(int index) { return RmsNativeLibrary.lookupString(index); }
}
