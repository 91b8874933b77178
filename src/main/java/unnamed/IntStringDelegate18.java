/*
 * Looks up a String for an index via RmsNativeLibrary.lookupString, unchanged.
 */
package unnamed;

public class IntStringDelegate18 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
