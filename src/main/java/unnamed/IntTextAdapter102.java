/*
 * Looks up text by index through one RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IntTextAdapter102 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
