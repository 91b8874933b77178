/*
 * Each of the three methods forwards the index unchanged to RmsNativeLibrary.lookupString, so they
 * are interchangeable.
 */
package unnamed;

public class Dictionary extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText06(int index) { return RmsNativeLibrary.lookupString(index); }
}
