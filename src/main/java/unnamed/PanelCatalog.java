/*
 * Both static methods pass the index unchanged to RmsNativeLibrary.lookupString, so they return
 * identical results.
 */
package unnamed;

public class PanelCatalog extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String nextStage(int index) { return RmsNativeLibrary.lookupString(index); }
}
