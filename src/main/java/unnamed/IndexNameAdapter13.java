/*
 * Exposes four method names that all do the same thing: each passes its index unchanged to
 * RmsNativeLibrary.lookupString and returns that String, so any of them gives the same result.
 */
package unnamed;

public class IndexNameAdapter13 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getAnimation(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText25(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
