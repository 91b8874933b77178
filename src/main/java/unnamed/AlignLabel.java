/*
 * getName hands the index to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class AlignLabel extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
}
