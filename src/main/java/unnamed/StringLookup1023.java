/*
 * Static getText returns RmsNativeLibrary.lookupString's string for the index it receives,
 * unchanged.
 */
package unnamed;

public class StringLookup1023 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
