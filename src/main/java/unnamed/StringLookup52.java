/*
 * All three static methods, getFrontGroupName, getKidGroupName and lookup, pass their index
 * unchanged to RmsNativeLibrary.lookupString, so each returns the same string for a given index;
 * the name chosen changes nothing.
 */
package unnamed;

public class StringLookup52 extends RmsNativeLibrary {
	public static String getFrontGroupName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getKidGroupName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
