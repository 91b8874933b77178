/*
 * Static lookup hands its index to RmsNativeLibrary.lookupString and returns that string directly.
 */
package unnamed;

public class StringLookup55 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
