/*
 * Gathers eight differently named static methods that behave identically: each passes its int
 * index unchanged to RmsNativeLibrary.lookupString and returns that String. Calling any of them
 * with the same index gives the same result as any other, so the names differ only in how callers
 * reach the shared lookup.
 */
package unnamed;

public class IndexStringLookup29 extends RmsNativeLibrary {
	public static String byIndex(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String fenceName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getSideAnimationName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
