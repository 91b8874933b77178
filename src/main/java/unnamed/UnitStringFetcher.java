/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class UnitStringFetcher extends RmsNativeLibrary {
	public static String fingerTakenEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
