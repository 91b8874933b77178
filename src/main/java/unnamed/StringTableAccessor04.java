/*
 * Returns RmsNativeLibrary.lookupString's string for the index, unchanged.
 */
package unnamed;

public class StringTableAccessor04 extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
}
