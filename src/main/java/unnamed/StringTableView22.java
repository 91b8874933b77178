/*
 * Returns RmsNativeLibrary.lookupInt's int for an index, implicitly widened to float.
 */
package unnamed;

public class StringTableView22 extends RmsNativeLibrary {
	public static float getFlipOffset(int index) { return RmsNativeLibrary.lookupInt(index); }
}
