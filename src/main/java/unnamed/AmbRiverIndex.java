/*
 * Returns an int from RmsNativeLibrary.lookupInt; this class calls it without extending it.
 */
package unnamed;

public class AmbRiverIndex {
	public static int decode(int index) { return RmsNativeLibrary.lookupInt(index); }
}
