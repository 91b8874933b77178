/*
 * get passes its index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class LabelLookup305 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
