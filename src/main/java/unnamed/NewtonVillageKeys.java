/*
 * exitTarget relays the index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class NewtonVillageKeys extends RmsNativeLibrary {
	public static String exitTarget(int index) { return RmsNativeLibrary.lookupString(index); }
}
