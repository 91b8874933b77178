/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6f9u6d6u6f0u6c3u6d2u6dau6c0u6fcu6ecu6efu6d3u6d0u6f7_u6f8u6ceu6dcu6dcu6cd extends RmsNativeLibrary {
	public static String _۷ۼۂۅ_۫ۖ(int index) { return RmsNativeLibrary.lookupString(index); }
}
