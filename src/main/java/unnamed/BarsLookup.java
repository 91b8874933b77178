/*
 * getBarsName returns RmsNativeLibrary.lookupString for the given index as is.
 */
package unnamed;

public class BarsLookup extends RmsNativeLibrary {
	public static String getBarsName(int index) { return RmsNativeLibrary.lookupString(index); }
}
