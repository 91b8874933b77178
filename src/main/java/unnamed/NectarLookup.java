/*
 * getEggEvent forwards its index to RmsNativeLibrary.lookupString and returns that value.
 */
package unnamed;

public class NectarLookup extends RmsNativeLibrary {
	public static String getEggEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
