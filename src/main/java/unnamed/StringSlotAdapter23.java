/*
 * Each method returns RmsNativeLibrary.lookupString for its index, passed through unchanged.
 */
package unnamed;

public class StringSlotAdapter23 extends RmsNativeLibrary {
	public static String getStageName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
