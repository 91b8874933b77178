/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6e4u6f5u6c3u6f8u6c4u6e3 extends RmsNativeLibrary {
	public static String ەۿۓ۠ۘۧۈۃۥ_۴ۍۻ_(int index) { return RmsNativeLibrary.lookupString(index); }
}
