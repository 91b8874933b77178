/*
 * Static lookup passes its index straight to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class StringDecoder32 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
