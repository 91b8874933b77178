/*
 * Static key hands the index to RmsNativeLibrary.lookupString and returns the looked-up string.
 */
package unnamed;

public class StringLookup0611 extends RmsNativeLibrary {
	public static String key(int index) { return RmsNativeLibrary.lookupString(index); }
}
