/*
 * Both methods return RmsNativeLibrary.lookupString for their index, passed unchanged.
 */
package unnamed;

public class StringPoolAccessor03 extends RmsNativeLibrary {
	public static String getHelicopterName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
