/*
 * get returns RmsNativeLibrary.lookupString's string for the supplied index, unchanged.
 */
package unnamed;

public class LabelLookupNu extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
