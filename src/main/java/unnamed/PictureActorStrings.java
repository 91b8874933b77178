/*
 * Forwards the given index directly to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class PictureActorStrings extends RmsNativeLibrary {
	public static String getPictureActorName(int index) { return RmsNativeLibrary.lookupString(index); }
}
