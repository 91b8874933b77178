/*
 * Returns RmsNativeLibrary.lookupString's result for the index, passed as is.
 */
package unnamed;

public class HitLineLookup extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
