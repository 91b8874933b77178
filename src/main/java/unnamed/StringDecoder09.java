/*
 * Static decode passes the given index directly to RmsNativeLibrary.lookupString and returns its
 * string.
 */
package unnamed;

public class StringDecoder09 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
