/*
 * Looks up text by index by delegating to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IndexedStringAccessor193 extends RmsNativeLibrary {
	public static String key(int index) { return RmsNativeLibrary.lookupString(index); }
}
