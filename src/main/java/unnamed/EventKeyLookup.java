/*
 * Each of the three methods delegates the index unchanged to RmsNativeLibrary.lookupString, so the
 * three are interchangeable.
 */
package unnamed;

public class EventKeyLookup extends RmsNativeLibrary {
	public static String getKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
