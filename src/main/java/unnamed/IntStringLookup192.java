/*
 * Has two methods, decode and ۏ۫ەۜ۫۸ۂ۪, each returning RmsNativeLibrary.lookupString for its
 * index.
 */
package unnamed;

public class IntStringLookup192 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String ۏ۫ەۜ۫۸ۂ۪(int index) { return RmsNativeLibrary.lookupString(index); }
}
