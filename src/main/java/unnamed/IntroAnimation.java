/*
 * Resolves an index to text by forwarding it to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IntroAnimation extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
