/*
 * Static getRatEvent hands the index to RmsNativeLibrary.lookupString and returns the looked-up
 * string.
 */
package unnamed;

public class StringLookup1314 extends RmsNativeLibrary {
	public static String getRatEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
