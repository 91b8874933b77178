/*
 * Returns RmsNativeLibrary.lookupString's string for the unchanged index.
 */
package unnamed;

public class IncenseRegionName extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
