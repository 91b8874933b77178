/*
 * getString forwards the index to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class LookupWrapper31 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
