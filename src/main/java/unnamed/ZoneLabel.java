/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class ZoneLabel extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
