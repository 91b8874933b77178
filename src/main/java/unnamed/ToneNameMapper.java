/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class ToneNameMapper extends RmsNativeLibrary {
	public static String handChoppedEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
