/*
 * Turns an index into text solely by calling RmsNativeLibrary.lookupString with it.
 */
package unnamed;

public class IndexNameAdapter10 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
