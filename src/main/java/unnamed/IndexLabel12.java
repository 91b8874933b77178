/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns that result untouched.
 */
package unnamed;

public class IndexLabel12 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
