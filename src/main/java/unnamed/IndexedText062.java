/*
 * Maps an index to a String by calling RmsNativeLibrary.lookupString directly.
 */
package unnamed;

public class IndexedText062 extends RmsNativeLibrary {
	public static String key(int index) { return RmsNativeLibrary.lookupString(index); }
}
