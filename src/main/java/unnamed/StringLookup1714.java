/*
 * Static getDiagramsTalkKey passes its index to RmsNativeLibrary.lookupString and returns that
 * string.
 */
package unnamed;

public class StringLookup1714 extends RmsNativeLibrary {
	public static String getDiagramsTalkKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
