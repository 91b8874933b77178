/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6dfu6dfu6e2u6cau6f9u6fcu6d0u6fcu6c2u6fau6f2u6efu6fbu6ca extends RmsNativeLibrary {
	public static String _ەۣۻہ۱(int index) { return RmsNativeLibrary.lookupString(index); }
}
