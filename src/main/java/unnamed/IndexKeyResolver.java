/*
 * Resolves an index to a String through RmsNativeLibrary.lookupString, adding no logic.
 */
package unnamed;

public class IndexKeyResolver extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
