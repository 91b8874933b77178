/*
 * lookupText returns whatever RmsNativeLibrary.lookupString gives for this index.
 */
package unnamed;

public class BeehiveToolItemName extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
