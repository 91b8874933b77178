/*
 * Static get returns RmsNativeLibrary.lookupString's string for the supplied index, with no extra
 * logic.
 */
package unnamed;

public class StringLookup1614 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
