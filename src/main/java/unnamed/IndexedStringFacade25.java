/*
 * Exposes get and getBarsDoneEvent, which both return RmsNativeLibrary.lookupString for the same
 * index.
 */
package unnamed;

public class IndexedStringFacade25 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getBarsDoneEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
