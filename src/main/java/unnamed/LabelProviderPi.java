/*
 * getString forwards the index to RmsNativeLibrary.lookupString and returns that value.
 */
package unnamed;

public class LabelProviderPi extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
