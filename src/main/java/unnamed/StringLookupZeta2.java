/*
 * Forwards the index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class StringLookupZeta2 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
