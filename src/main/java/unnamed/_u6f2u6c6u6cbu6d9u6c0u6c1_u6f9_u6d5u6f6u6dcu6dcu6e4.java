/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6f2u6c6u6cbu6d9u6c0u6c1_u6f9_u6d5u6f6u6dcu6dcu6e4 extends RmsNativeLibrary {
	public static String ۑۦ۴ەۇ_(int index) { return RmsNativeLibrary.lookupString(index); }
}
