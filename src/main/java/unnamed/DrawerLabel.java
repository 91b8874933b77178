/*
 * Delegates the index directly to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class DrawerLabel extends RmsNativeLibrary {
	public static String getFrontElementName(int index) { return RmsNativeLibrary.lookupString(index); }
}
