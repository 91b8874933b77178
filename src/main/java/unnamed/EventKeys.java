/*
 * Forwards the index as is to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class EventKeys extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
