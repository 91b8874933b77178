/*
 * Forwards an index, unchanged, to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class u6c7u6cdu6dcu6f2u6dbu6e5u6f5u6c4u6e7u6d2u6c9u6edu6ecu6cbu6f6u6e3u6f1u6e6 extends RmsNativeLibrary {
	public static String _ۛۧ۷ۺ۬ۥ__ۑۣۂۅۏۚۧۿۿ۶ۏ۪(int index) { return RmsNativeLibrary.lookupString(index); }
}
