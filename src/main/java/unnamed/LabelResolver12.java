/*
 * lookup returns the string RmsNativeLibrary.lookupString gives for the supplied index.
 */
package unnamed;

public class LabelResolver12 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
