/*
 * Returns whatever string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class StringTableView28 extends RmsNativeLibrary {
	public static String fenceTalkOne(int index) { return RmsNativeLibrary.lookupString(index); }
}
