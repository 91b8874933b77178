/*
 * Fetches text for an index solely through RmsNativeLibrary.lookupString.
 */
package unnamed;

public class JulietLabelResolver extends RmsNativeLibrary {
	public static String resolveJuliet(int index) { return RmsNativeLibrary.lookupString(index); }
}
