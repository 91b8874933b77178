/*
 * getWheelEventKey passes its index to RmsNativeLibrary.lookupString and returns the resulting
 * string.
 */
package unnamed;

public class LabelCatalog2 extends RmsNativeLibrary {
	public static String getWheelEventKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
