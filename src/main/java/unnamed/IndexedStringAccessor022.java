/*
 * Hands its index to RmsNativeLibrary.lookupString and returns the resulting String.
 */
package unnamed;

public class IndexedStringAccessor022 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
