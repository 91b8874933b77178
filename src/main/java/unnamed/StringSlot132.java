/*
 * Passes the index through to RmsNativeLibrary.lookupString and returns that.
 */
package unnamed;

public class StringSlot132 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
