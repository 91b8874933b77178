/*
 * decode and getText12 both send the same index to RmsNativeLibrary.lookupString, so they return
 * identical strings.
 */
package unnamed;

public class LabelLookup044 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText12(int index) { return RmsNativeLibrary.lookupString(index); }
}
