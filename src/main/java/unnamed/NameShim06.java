/*
 * decode is a one-line pass-through to RmsNativeLibrary.lookupString for the index.
 */
package unnamed;

public class NameShim06 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
