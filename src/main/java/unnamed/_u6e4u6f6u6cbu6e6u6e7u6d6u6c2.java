/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6e4u6f6u6cbu6e6u6e7u6d6u6c2 extends RmsNativeLibrary {
	public static String _ۧۥۊ۠ۇۀ۴ۨۏ۸۠ۥۓ۠(int index) { return RmsNativeLibrary.lookupString(index); }
}
