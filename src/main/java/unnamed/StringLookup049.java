/*
 * Static chipsTalk returns the string RmsNativeLibrary.lookupString finds for the supplied index.
 */
package unnamed;

public class StringLookup049 extends RmsNativeLibrary {
	public static String chipsTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
