/*
 * key forwards the index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class LabelLookup262 extends RmsNativeLibrary {
	public static String key(int index) { return RmsNativeLibrary.lookupString(index); }
}
