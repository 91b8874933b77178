/*
 * Static getString delegates to RmsNativeLibrary.lookupString with the same index and returns that
 * value.
 */
package unnamed;

public class StringDecoder122 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
