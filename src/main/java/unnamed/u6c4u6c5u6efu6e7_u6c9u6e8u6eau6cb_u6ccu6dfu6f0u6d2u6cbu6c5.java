/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class u6c4u6c5u6efu6e7_u6c9u6e8u6eau6cb_u6ccu6dfu6f0u6d2u6cbu6c5 extends RmsNativeLibrary {
	public static String ___ۊۣۜۥ_ې_ۣ۬ۦۇۉۦ۫ۯۮ۰(int index) { return RmsNativeLibrary.lookupString(index); }
}
