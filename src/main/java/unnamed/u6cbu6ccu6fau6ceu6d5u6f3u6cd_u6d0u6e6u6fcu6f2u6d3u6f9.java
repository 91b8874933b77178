/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class u6cbu6ccu6fau6ceu6d5u6f3u6cd_u6d0u6e6u6fcu6f2u6d3u6f9 extends RmsNativeLibrary {
	public static String ۏ_۬ۮ۫ېۋۼۻۆۣۍۊ(int index) { return RmsNativeLibrary.lookupString(index); }
}
