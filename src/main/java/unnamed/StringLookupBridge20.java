/*
 * Delegates to RmsNativeLibrary.lookupString with the caller's index unchanged.
 */
package unnamed;

public class StringLookupBridge20 extends RmsNativeLibrary {
	public static String getText56(int index) { return RmsNativeLibrary.lookupString(index); }
}
