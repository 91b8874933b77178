/*
 * Static decode returns RmsNativeLibrary.lookupString's result for the index, adding no checks of
 * its own.
 */
package unnamed;

public class StringDecoder210 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
