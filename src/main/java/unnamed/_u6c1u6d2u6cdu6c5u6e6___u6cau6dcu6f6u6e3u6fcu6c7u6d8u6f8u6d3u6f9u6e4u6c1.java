/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6c1u6d2u6cdu6c5u6e6___u6cau6dcu6f6u6e3u6fcu6c7u6d8u6f8u6d3u6f9u6e4u6c1 extends RmsNativeLibrary {
	public static String ۍ۲ۘۥۤ۬۸ے(int index) { return RmsNativeLibrary.lookupString(index); }
}
