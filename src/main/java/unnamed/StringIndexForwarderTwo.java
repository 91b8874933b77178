/*
 * Static decode delegates its index to RmsNativeLibrary.lookupString and returns the result as is.
 */
package unnamed;

public class StringIndexForwarderTwo extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
