/*
 * Resolves text for an index solely through RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IndexedStringAccessor053 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
