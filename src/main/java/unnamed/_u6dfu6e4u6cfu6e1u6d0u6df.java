/*
 * Forwards an index to RmsNativeLibrary.lookupInt and returns the int it gives.
 */
package unnamed;

public class _u6dfu6e4u6cfu6e1u6d0u6df extends RmsNativeLibrary {
	public static int _ۧۯۈ۳۲ۼۛ_ەۇۯۣۤ۱ۯ_ۅۀۿ_ۦۮ(int index) { return RmsNativeLibrary.lookupInt(index); }
}
