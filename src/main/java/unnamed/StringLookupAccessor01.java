/*
 * Returns the string RmsNativeLibrary.lookupString gives for the caller's index, unchanged.
 */
package unnamed;

public class StringLookupAccessor01 extends RmsNativeLibrary {
	public static String getMoveSideTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
