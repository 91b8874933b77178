/*
 * Static decode forwards its index unchanged to RmsNativeLibrary.lookupString and returns the
 * result.
 */
package unnamed;

public class StringDecoder072 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
