/*
 * Fetches a String by index via a direct RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IntTextAdapter222 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
