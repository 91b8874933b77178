/*
 * Three aliases with one body each return RmsNativeLibrary.lookupString for the index; only names
 * differ.
 */
package unnamed;

public class TalkKeyLookup extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
