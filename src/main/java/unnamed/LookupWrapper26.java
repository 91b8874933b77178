/*
 * decode passes the caller's index to RmsNativeLibrary.lookupString and returns it.
 */
package unnamed;

public class LookupWrapper26 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
