/*
 * Static wrapper: the index goes straight to RmsNativeLibrary.lookupString, result returned.
 */
package unnamed;

public class TextLookup2911 extends RmsNativeLibrary {
	public static String fenceHitName(int index) { return RmsNativeLibrary.lookupString(index); }
}
