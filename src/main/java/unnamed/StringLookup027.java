/*
 * Static lookup returns RmsNativeLibrary.lookupString's result for the index it receives,
 * unchanged.
 */
package unnamed;

public class StringLookup027 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
