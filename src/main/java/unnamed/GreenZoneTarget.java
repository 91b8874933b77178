/*
 * Passes the index as is to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class GreenZoneTarget extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
