/*
 * Returns RmsNativeLibrary.lookupString's String for the index, with nothing added.
 */
package unnamed;

public class IntTextBridge29 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
