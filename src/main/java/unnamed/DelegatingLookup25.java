/*
 * Forwards the index as is to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class DelegatingLookup25 extends RmsNativeLibrary {
	public static String getIncenseName(int index) { return RmsNativeLibrary.lookupString(index); }
}
