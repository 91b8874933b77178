/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6dcu6fc_u6f2u6f7u6f2u6f7_u6f0 extends RmsNativeLibrary {
	public static String ۄۘ_ۡۂۊۅۙۄۃۻ(int index) { return RmsNativeLibrary.lookupString(index); }
}
