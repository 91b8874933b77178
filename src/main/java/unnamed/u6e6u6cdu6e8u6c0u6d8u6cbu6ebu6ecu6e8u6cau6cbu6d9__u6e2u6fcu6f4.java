/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class u6e6u6cdu6e8u6c0u6d8u6cbu6ebu6ecu6e8u6cau6cbu6d9__u6e2u6fcu6f4 extends RmsNativeLibrary {
	public static String _ۙۖۖ_ۤ(int index) { return RmsNativeLibrary.lookupString(index); }
}
