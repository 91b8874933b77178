/*
 * Forwards the index as is to RmsNativeLibrary.lookupString and returns it.
 */
package unnamed;

public class ActionLabels extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
