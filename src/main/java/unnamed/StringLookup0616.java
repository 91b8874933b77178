/*
 * All three static methods, getName, lookup and mapPath, pass their index unchanged to
 * RmsNativeLibrary.lookupString, so any of them returns the same string for a given index; the
 * name chosen changes nothing.
 */
package unnamed;

public class StringLookup0616 extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String mapPath(int index) { return RmsNativeLibrary.lookupString(index); }
}
