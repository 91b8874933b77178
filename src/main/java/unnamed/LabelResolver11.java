/*
 * getCombineItemKey and lookup both pass the index to RmsNativeLibrary.lookupString and return its
 * string.
 */
package unnamed;

public class LabelResolver11 extends RmsNativeLibrary {
	public static String getCombineItemKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
