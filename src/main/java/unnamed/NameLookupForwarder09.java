/*
 * decode relays the caller's index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class NameLookupForwarder09 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
