/*
 * Each of the three methods passes its index unchanged to RmsNativeLibrary.lookupString, so they
 * all return the same result for the same index.
 */
package unnamed;

public class CodeLabelResolver20 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getTimeMachineName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
