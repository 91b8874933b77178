/*
 * Returns RmsNativeLibrary.lookupString's text for the index, adding no handling.
 */
package unnamed;

public class JarOptionLookup extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
