/*
 * Resolves a String by index with a direct RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IntTextAdapter33 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
