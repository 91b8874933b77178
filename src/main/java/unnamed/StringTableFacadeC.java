/*
 * Both methods forward their index unchanged to RmsNativeLibrary.lookupString and return its
 * string.
 */
package unnamed;

public class StringTableFacadeC extends RmsNativeLibrary {
	public static String getKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String insightEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
