/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6f3_u6d3u6fau6ca extends RmsNativeLibrary {
	public static String ۇ_ۓۦۋ۬ۅ(int index) { return RmsNativeLibrary.lookupString(index); }
}
