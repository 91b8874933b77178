/*
 * Maps an index to text by delegating unchanged to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class Inventory extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
