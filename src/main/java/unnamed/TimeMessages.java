/*
 * Two static methods, each passing its index unchanged to RmsNativeLibrary.lookupString and
 * returning the result.
 */
package unnamed;

public class TimeMessages extends RmsNativeLibrary {
	public static String chapterCompletedEvent(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
