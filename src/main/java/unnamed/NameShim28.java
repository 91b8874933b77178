/*
 * decode hands the caller's index to RmsNativeLibrary.lookupString and returns it.
 */
package unnamed;

public class NameShim28 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
