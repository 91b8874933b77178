/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class u6c8u6d7u6d6u6e6u6fcu6f5u6c5u6e0u6c4u6eeu6efu6edu6c1u6edu6e4u6f9u6d2u6c4 extends RmsNativeLibrary {
	public static String _ۭ_۶ۜۙۘ۶ۜ۫ۋۤ_(int index) { return RmsNativeLibrary.lookupString(index); }
}
