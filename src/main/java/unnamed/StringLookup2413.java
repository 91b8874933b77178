/*
 * Static getText29 returns the string RmsNativeLibrary.lookupString finds for the supplied index.
 */
package unnamed;

public class StringLookup2413 extends RmsNativeLibrary {
	public static String getText29(int index) { return RmsNativeLibrary.lookupString(index); }
}
