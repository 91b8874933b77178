/*
 * Returns an int from RmsNativeLibrary.lookupInt for the index; unlike its siblings, it does not
 * subclass RmsNativeLibrary.
 */
package unnamed;

public class MusicTrackCount {
	public static int decode(int index) { return RmsNativeLibrary.lookupInt(index); }
}
