/*
 * Static accessor that hands its index straight to RmsNativeLibrary.lookupString and returns that
 * string.
 */
package unnamed;

public class StringDecoder032 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
