/*
 * Looks up text for an index solely through RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IndexedStringLookup29 extends RmsNativeLibrary {
	public static String stageSuffix(int index) { return RmsNativeLibrary.lookupString(index); }
}
