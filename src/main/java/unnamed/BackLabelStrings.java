/*
 * getBackLabelKey forwards the index to RmsNativeLibrary.lookupString and returns it.
 */
package unnamed;

public class BackLabelStrings extends RmsNativeLibrary {
	public static String getBackLabelKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
