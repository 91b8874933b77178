/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class u6fau6f6u6f2_u6ecu6e7u6e4u6fcu6dcu6e5u6ebu6e8 extends RmsNativeLibrary {
	public static String _۠ۂ۬ۍۥێۍے۱_(int index) { return RmsNativeLibrary.lookupString(index); }
}
