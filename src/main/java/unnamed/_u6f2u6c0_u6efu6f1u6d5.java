/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6f2u6c0_u6efu6f1u6d5 extends RmsNativeLibrary {
	public static String _ۄۗ۶ۣێۋۅ(int index) { return RmsNativeLibrary.lookupString(index); }
}
