/*
 * Maps an int index to text by handing it straight to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IndexIconProvider extends RmsNativeLibrary {
	public static String gunpowderItem(int index) { return RmsNativeLibrary.lookupString(index); }
}
