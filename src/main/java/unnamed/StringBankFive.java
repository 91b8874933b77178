/*
 * Both static methods pass the index unchanged to RmsNativeLibrary.lookupString, so either returns
 * the same string for one index.
 */
package unnamed;

public class StringBankFive extends RmsNativeLibrary {
	public static String _ۃۿۮ۲۳ۍ_ۃ۫۸یۅۆ۷ۄۀۉ۳_۠۱ۍہ(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
