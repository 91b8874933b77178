/*
 * getLabel, lookup and lookupText all return RmsNativeLibrary.lookupString(index), so for a given
 * index the three methods give the same result.
 */
package unnamed;

public class LabelRelay13 extends RmsNativeLibrary {
	public static String getLabel(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
