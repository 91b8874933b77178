/*
 * getName passes its index through to RmsNativeLibrary.lookupString and returns it.
 */
package unnamed;

public class BronzeLabel extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
}
