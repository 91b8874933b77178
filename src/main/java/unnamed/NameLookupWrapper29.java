/*
 * decode and getText52 share one body, each returning RmsNativeLibrary.lookupString for the index.
 */
package unnamed;

public class NameLookupWrapper29 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText52(int index) { return RmsNativeLibrary.lookupString(index); }
}
