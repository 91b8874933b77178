/*
 * textForMapper hands its index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class MapperTextSource extends RmsNativeLibrary {
	public static String textForMapper(int index) { return RmsNativeLibrary.lookupString(index); }
}
