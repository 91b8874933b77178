/*
 * Both static methods forward the index unchanged to RmsNativeLibrary.lookupString, so they return
 * identical results.
 */
package unnamed;

public class RegionNameLookup extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
