/*
 * Forwards the index to RmsNativeLibrary.lookupString; nothing is cached or checked.
 */
package unnamed;

public class StringLookupBridge10 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
