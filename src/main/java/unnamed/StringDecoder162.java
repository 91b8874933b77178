/*
 * Static decode forwards its index to RmsNativeLibrary.lookupString and returns the looked-up
 * string.
 */
package unnamed;

public class StringDecoder162 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
