/*
 * getText51 returns RmsNativeLibrary.lookupString's result for the index passed in.
 */
package unnamed;

public class LabelLookup263 extends RmsNativeLibrary {
	public static String getText51(int index) { return RmsNativeLibrary.lookupString(index); }
}
