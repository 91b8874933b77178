/*
 * Hands the index unchanged to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class IndexForwarder31 extends RmsNativeLibrary {
	public static String subtitlesKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
