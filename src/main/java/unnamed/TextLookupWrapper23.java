/*
 * decode and getJestersAltName share one body, both returning RmsNativeLibrary.lookupString(index)
 * unchanged.
 */
package unnamed;

public class TextLookupWrapper23 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getJestersAltName(int index) { return RmsNativeLibrary.lookupString(index); }
}
