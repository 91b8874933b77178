/*
 * Returns RmsNativeLibrary.lookupString's String for the index, adding no checks.
 */
package unnamed;

public class IntTextAdapter06 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
