/*
 * Forwards the given index directly to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class ResourceString20 extends RmsNativeLibrary {
	public static String getText61(int index) { return RmsNativeLibrary.lookupString(index); }
}
