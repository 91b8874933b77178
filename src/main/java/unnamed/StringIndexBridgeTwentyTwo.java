/*
 * Both static methods, backAnim and lookup, pass their index unchanged to
 * RmsNativeLibrary.lookupString, so they return the same string for a given index.
 */
package unnamed;

public class StringIndexBridgeTwentyTwo extends RmsNativeLibrary {
	public static String backAnim(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
