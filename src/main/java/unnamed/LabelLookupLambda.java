/*
 * getName relays the index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class LabelLookupLambda extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
}
