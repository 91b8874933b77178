/*
 * decode passes its index straight to RmsNativeLibrary.lookupString and returns it.
 */
package unnamed;

public class BadgeLabel extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
