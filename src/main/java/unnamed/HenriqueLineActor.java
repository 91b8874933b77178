/*
 * Returns RmsNativeLibrary.lookupString's string for the given index, unchanged.
 */
package unnamed;

public class HenriqueLineActor extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
