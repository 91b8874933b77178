/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6f3_u6dfu6edu6dau6dau6f8u6fcu6dbu6dbu6f5u6cdu6e6u6c4u6e5 extends RmsNativeLibrary {
	public static String ۺۅېۙە_ۡ_ۑ۫ۘ۫۵ۆۅ۪۪ۀ__(int index) { return RmsNativeLibrary.lookupString(index); }
}
