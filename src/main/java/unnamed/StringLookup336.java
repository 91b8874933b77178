/*
 * Static getText delegates to RmsNativeLibrary.lookupString with the same index and returns the
 * value.
 */
package unnamed;

public class StringLookup336 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
