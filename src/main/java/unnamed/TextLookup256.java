/*
 * Returns whatever string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class TextLookup256 extends RmsNativeLibrary {
	public static String getPushBarRegion(int index) { return RmsNativeLibrary.lookupString(index); }
}
