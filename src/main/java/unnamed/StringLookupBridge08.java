/*
 * Returns the string RmsNativeLibrary.lookupString gives for the supplied index.
 */
package unnamed;

public class StringLookupBridge08 extends RmsNativeLibrary {
	public static String text(int index) { return RmsNativeLibrary.lookupString(index); }
}
