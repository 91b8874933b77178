/*
 * getLabel and lookup both call RmsNativeLibrary.lookupString with their index, so either can be
 * used interchangeably.
 */
package unnamed;

public class LabelLookup175 extends RmsNativeLibrary {
	public static String getLabel(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
