/*
 * Static decode delegates its index to RmsNativeLibrary.lookupString and returns that result as
 * is.
 */
package unnamed;

public class StringDecoder29 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
