/*
 * Static getString delegates to RmsNativeLibrary.lookupString with the same index and returns that
 * value.
 */
package unnamed;

public class StringLookup1144 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
