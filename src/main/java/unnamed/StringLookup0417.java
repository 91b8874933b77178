/*
 * Static getText11 hands the index to RmsNativeLibrary.lookupString and returns what comes back.
 */
package unnamed;

public class StringLookup0417 extends RmsNativeLibrary {
	public static String getText11(int index) { return RmsNativeLibrary.lookupString(index); }
}
