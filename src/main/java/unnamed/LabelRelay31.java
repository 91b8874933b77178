/*
 * get and lookupText both forward the index to RmsNativeLibrary.lookupString and return identical
 * results.
 */
package unnamed;

public class LabelRelay31 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
