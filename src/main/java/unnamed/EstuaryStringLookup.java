/*
 * Hands the index unchanged to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class EstuaryStringLookup extends RmsNativeLibrary {
	public static String getDescriptionSourceName(int index) { return RmsNativeLibrary.lookupString(index); }
}
