/*
 * Resolves an index to a String solely through RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IntStringLookup19 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
