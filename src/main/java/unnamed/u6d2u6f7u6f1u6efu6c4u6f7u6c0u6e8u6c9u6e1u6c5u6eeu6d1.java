/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class u6d2u6f7u6f1u6efu6c4u6f7u6c0u6e8u6c9u6e1u6c5u6eeu6d1 extends RmsNativeLibrary {
	public static String ۉ۲۪۸ۿېېۜ۱ۛۦۢ(int index) { return RmsNativeLibrary.lookupString(index); }
}
