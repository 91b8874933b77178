/*
 * lookup forwards its index straight to RmsNativeLibrary.lookupString and returns that.
 */
package unnamed;

public class AnimationNameLookup extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
