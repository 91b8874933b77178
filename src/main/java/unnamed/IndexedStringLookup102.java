/*
 * Both methods forward the index to RmsNativeLibrary.lookupString; isEventSet returns that String,
 * not a boolean.
 */
package unnamed;

public class IndexedStringLookup102 extends RmsNativeLibrary {
	public static String getText75(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String isEventSet(int index) { return RmsNativeLibrary.lookupString(index); }
}
