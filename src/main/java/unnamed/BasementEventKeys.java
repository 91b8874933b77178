/*
 * getPlansEvent forwards the index to RmsNativeLibrary.lookupString and returns that.
 */
package unnamed;

public class BasementEventKeys extends RmsNativeLibrary {
	public static String getPlansEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
