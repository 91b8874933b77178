/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6d7u6d0u6e5u6e2u6fcu6cau6ceu6ccu6c9u6ffu6e8u6c6u6c5u6fbu6d7 extends RmsNativeLibrary {
	public static String _ۘۖۄۏۑۃۓ۠۶۬ۚێ(int index) { return RmsNativeLibrary.lookupString(index); }
}
