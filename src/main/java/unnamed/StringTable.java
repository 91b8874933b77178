/*
 * Both methods make the same RmsNativeLibrary.lookupString call with the index unchanged.
 */
package unnamed;

public class StringTable extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
