/*
 * Both static methods, decode and lookup, forward the same index to RmsNativeLibrary.lookupString,
 * so either returns an identical result.
 */
package unnamed;

public class StringIndexForwarderEleven extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
