/*
 * Three static methods with the same body: each passes its index unchanged to
 * RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class ToneLabels extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
