/*
 * Returns the string RmsNativeLibrary.lookupString gives for the index.
 */
package unnamed;

public class StringSlot294 extends RmsNativeLibrary {
	public static String getOverSewerRegion(int index) { return RmsNativeLibrary.lookupString(index); }
}
