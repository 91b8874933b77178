/*
 * decode is a one-line pass-through to RmsNativeLibrary.lookupString for the given index.
 */
package unnamed;

public class KidLineActor extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
