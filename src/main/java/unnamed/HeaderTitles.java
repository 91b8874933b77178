/*
 * Returns the string RmsNativeLibrary.lookupString yields for the index, as is.
 */
package unnamed;

public class HeaderTitles extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
}
