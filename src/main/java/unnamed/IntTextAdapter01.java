/*
 * Maps an index to text by calling RmsNativeLibrary.lookupString with it.
 */
package unnamed;

public class IntTextAdapter01 extends RmsNativeLibrary {
	public static String toText(int index) { return RmsNativeLibrary.lookupString(index); }
}
