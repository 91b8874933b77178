/*
 * Forwards the index unchanged to RmsNativeLibrary.lookupString and returns it.
 */
package unnamed;

public class StringSlot304 extends RmsNativeLibrary {
	public static String getText74(int index) { return RmsNativeLibrary.lookupString(index); }
}
