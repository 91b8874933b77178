/*
 * Fetches text by index by passing it straight to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IntTextBridge31 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
