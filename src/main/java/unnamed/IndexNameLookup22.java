/*
 * Returns text for an index by delegating to RmsNativeLibrary.lookupString without validation.
 */
package unnamed;

public class IndexNameLookup22 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
