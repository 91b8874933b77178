/*
 * Static getKey passes the index straight to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringLookup220 extends RmsNativeLibrary {
	public static String getKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
