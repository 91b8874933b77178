/*
 * Passes an index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringTableView14 extends RmsNativeLibrary {
	public static String scissorsEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
