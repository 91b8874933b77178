/*
 * Static get returns the string RmsNativeLibrary.lookupString finds for the supplied index,
 * unchanged.
 */
package unnamed;

public class StringIndexForwarderTwentySix extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
