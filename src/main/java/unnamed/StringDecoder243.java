/*
 * Static decode hands the index to RmsNativeLibrary.lookupString and returns the string it gets
 * back.
 */
package unnamed;

public class StringDecoder243 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
