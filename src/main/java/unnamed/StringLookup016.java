/*
 * Static lookup delegates to RmsNativeLibrary.lookupString with the same index and returns the
 * result.
 */
package unnamed;

public class StringLookup016 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
