/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class u6c2u6e3_u6c3u6d5u6f2u6e4 extends RmsNativeLibrary {
	public static String _ۜۥۆۀۯۉېۏۿہۿۉ۠_ۇۘۚ۶ۭ(int index) { return RmsNativeLibrary.lookupString(index); }
}
