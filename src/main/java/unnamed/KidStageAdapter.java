/*
 * Forwards an int index to RmsNativeLibrary.lookupString and returns the string it yields.
 */
package unnamed;

public class KidStageAdapter extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
