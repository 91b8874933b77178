/*
 * Looks up text for an index by delegating to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IntTextAdapter29 extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
}
