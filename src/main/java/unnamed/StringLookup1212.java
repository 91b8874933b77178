/*
 * Static lookup returns RmsNativeLibrary.lookupString's string for the given index, adding nothing
 * else.
 */
package unnamed;

public class StringLookup1212 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
