/*
 * Relays an index to RmsNativeLibrary.lookupString and returns the string it gives back.
 */
package unnamed;

public class LabelLookup022 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
