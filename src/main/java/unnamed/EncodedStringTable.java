/*
 * Forwards the index unchanged to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class EncodedStringTable extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
