/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class TooltipTextIndexer extends RmsNativeLibrary {
	public static String indexTooltipText(int index) { return RmsNativeLibrary.lookupString(index); }
}
