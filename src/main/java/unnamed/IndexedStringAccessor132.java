/*
 * Fetches a String by index by calling RmsNativeLibrary.lookupString with it unchanged.
 */
package unnamed;

public class IndexedStringAccessor132 extends RmsNativeLibrary {
	public static String dogName(int index) { return RmsNativeLibrary.lookupString(index); }
}
