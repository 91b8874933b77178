/*
 * get forwards the index to RmsNativeLibrary.lookupString and returns its value unchanged.
 */
package unnamed;

public class LabelTable06 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
