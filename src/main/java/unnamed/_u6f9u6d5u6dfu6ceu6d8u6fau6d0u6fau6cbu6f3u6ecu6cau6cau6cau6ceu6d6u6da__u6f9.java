/*
 * Forwards an index, unchanged, to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6f9u6d5u6dfu6ceu6d8u6fau6d0u6fau6cbu6f3u6ecu6cau6cau6cau6ceu6d6u6da__u6f9 extends RmsNativeLibrary {
	public static String ۃۊە۲۶ۋۀۤۺۏۿۻےۄۡۛ_(int index) { return RmsNativeLibrary.lookupString(index); }
}
