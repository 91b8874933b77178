/*
 * beethovenStage, getText, getText71 and lookup all forward the same index to
 * RmsNativeLibrary.lookupString unchanged, so for one index all four return the same result and
 * differ only in name.
 */
package unnamed;

public class LabelLookup202 extends RmsNativeLibrary {
	public static String beethovenStage(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText71(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
