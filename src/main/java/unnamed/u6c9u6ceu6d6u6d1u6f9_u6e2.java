/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class u6c9u6ceu6d6u6d1u6f9_u6e2 extends RmsNativeLibrary {
	public static String ۅۣۿێ۬ۗۺۅۘ(int index) { return RmsNativeLibrary.lookupString(index); }
}
