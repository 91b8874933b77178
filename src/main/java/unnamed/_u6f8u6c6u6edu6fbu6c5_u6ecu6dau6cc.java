/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6f8u6c6u6edu6fbu6c5_u6ecu6dau6cc extends RmsNativeLibrary {
	public static String _ۧۚ۷ۥۊۍېۚۧ(int index) { return RmsNativeLibrary.lookupString(index); }
}
