package unnamed;

public class LookupTable27 extends RmsNativeLibrary {
	/**
	 * Negative or large indexes pass through; lookupString decides their outcome.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
