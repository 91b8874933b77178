/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6e1u6c1u6e4u6f7u6f2u6d5u6d7u6eeu6d6u6f4u6c1u6cdu6cau6d2u6e0_u6d5u6db_u6e8 extends RmsNativeLibrary {
	public static String _۱ۓ۴۟۵۠ہۼۦۋۉ۫(int index) { return RmsNativeLibrary.lookupString(index); }
}
