/*
 * Both methods forward their index unchanged to RmsNativeLibrary.lookupString, making the same
 * call.
 */
package unnamed;

public class StringLookupWrapper202 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText18(int index) { return RmsNativeLibrary.lookupString(index); }
}
