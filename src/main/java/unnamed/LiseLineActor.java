/*
 * decode returns RmsNativeLibrary.lookupString's result for the index passed in.
 */
package unnamed;

public class LiseLineActor extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
