/*
 * Passes its index, unchanged, to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6f8u6f8u6d1u6fau6dcu6f6u6cdu6f3u6c1u6f6_u6e5_u6e4u6f9u6e5u6edu6c1u6f5u6e4u6e8u6eau6c3 extends RmsNativeLibrary {
	public static String ۆۤۗۅۢۨۚۡەۅۉۖۍۦ_۹ۮ_ې(int index) { return RmsNativeLibrary.lookupString(index); }
}
