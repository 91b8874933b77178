/*
 * Both methods pass the index unchanged to RmsNativeLibrary.lookupString, so the same index gives
 * the same string from either.
 */
package unnamed;

public class IndexForwarder24 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String ۍ۵ۮۣۿۮۋۭۣۦۨ۱ۭۛۑ۷_ۈێ۹ۙۿۙ(int index) { return RmsNativeLibrary.lookupString(index); }
}
