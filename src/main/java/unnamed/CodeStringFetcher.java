/*
 * Resolves a string by passing the index directly to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class CodeStringFetcher extends RmsNativeLibrary {
	public static String getLabel(int index) { return RmsNativeLibrary.lookupString(index); }
}
