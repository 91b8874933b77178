/*
 * Hands the index to RmsNativeLibrary.lookupString and returns that call's result directly.
 */
package unnamed;

public class IndexNameLookup16 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
