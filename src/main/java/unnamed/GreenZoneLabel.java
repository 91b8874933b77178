/*
 * Returns the string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class GreenZoneLabel extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
