/*
 * All three static methods, endingStage, getStageName and lookup, pass their index unchanged to
 * RmsNativeLibrary.lookupString, so any of them returns the same string for a given index; the
 * name chosen changes nothing.
 */
package unnamed;

public class StringLookup2819 extends RmsNativeLibrary {
	public static String endingStage(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getStageName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
