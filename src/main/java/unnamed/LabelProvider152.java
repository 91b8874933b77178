/*
 * lookup returns RmsNativeLibrary.lookupString's string for the index passed in.
 */
package unnamed;

public class LabelProvider152 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
