/*
 * Delegates the index straight to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class EventStrings extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
