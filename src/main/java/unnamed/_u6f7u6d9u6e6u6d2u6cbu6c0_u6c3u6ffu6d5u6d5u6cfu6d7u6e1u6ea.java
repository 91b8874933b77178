/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6f7u6d9u6e6u6d2u6cbu6c0_u6c3u6ffu6d5u6d5u6cfu6d7u6e1u6ea extends RmsNativeLibrary {
	public static String یۂۙۦۺۈۉۨۙ_ۯےے۶۪_(int index) { return RmsNativeLibrary.lookupString(index); }
}
