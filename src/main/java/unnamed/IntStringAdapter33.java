/*
 * Maps an index to a String by calling RmsNativeLibrary.lookupString directly.
 */
package unnamed;

public class IntStringAdapter33 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
