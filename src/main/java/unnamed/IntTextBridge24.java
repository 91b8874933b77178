/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the resulting text.
 */
package unnamed;

public class IntTextBridge24 extends RmsNativeLibrary {
	public static String regionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
