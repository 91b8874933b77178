/*
 * Four static methods each pass the index unchanged to RmsNativeLibrary.lookupString, so any of
 * them returns the same string for a given index.
 */
package unnamed;

public class ShapeMessages extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getNextStageName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getStageId(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
