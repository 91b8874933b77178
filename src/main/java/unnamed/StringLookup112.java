/*
 * Static lookup passes the index directly to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringLookup112 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
