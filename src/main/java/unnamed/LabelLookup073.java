/*
 * Forwards its int argument to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class LabelLookup073 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
