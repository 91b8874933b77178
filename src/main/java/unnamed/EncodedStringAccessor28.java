/*
 * Each of the four methods passes the index unchanged to RmsNativeLibrary.lookupString, so all
 * four yield the same string for the same index.
 */
package unnamed;

public class EncodedStringAccessor28 extends RmsNativeLibrary {
	public static String getHornItemKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String hornName(int index) { return RmsNativeLibrary.lookupString(index); }
}
