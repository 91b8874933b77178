/*
 * decode forwards the index to RmsNativeLibrary.lookupString and returns the result unchanged.
 */
package unnamed;

public class NameLookupWrapper19 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
