/*
 * Gets the String for an index solely through RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IndexStringLookup23 extends RmsNativeLibrary {
	public static String positionSuffix(int index) { return RmsNativeLibrary.lookupString(index); }
}
