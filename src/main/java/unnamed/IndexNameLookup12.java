/*
 * Maps an index to a String by delegating straight to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IndexNameLookup12 extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
}
