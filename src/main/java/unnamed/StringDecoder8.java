/*
 * Static scissorsName returns the string RmsNativeLibrary.lookupString finds for the given index.
 */
package unnamed;

public class StringDecoder8 extends RmsNativeLibrary {
	public static String scissorsName(int index) { return RmsNativeLibrary.lookupString(index); }
}
