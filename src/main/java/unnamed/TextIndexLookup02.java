/*
 * get and resolve share one body, both returning RmsNativeLibrary.lookupString(index).
 */
package unnamed;

public class TextIndexLookup02 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String resolve(int index) { return RmsNativeLibrary.lookupString(index); }
}
