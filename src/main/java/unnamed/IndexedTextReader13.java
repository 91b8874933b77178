/*
 * Looks up text by index by passing it to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IndexedTextReader13 extends RmsNativeLibrary {
	public static String getLabel(int index) { return RmsNativeLibrary.lookupString(index); }
}
