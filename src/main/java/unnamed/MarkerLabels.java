/*
 * get is a one-line pass-through to RmsNativeLibrary.lookupString for the index.
 */
package unnamed;

public class MarkerLabels extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
