package unnamed;

public class LookupTable09 extends RmsNativeLibrary {
	/**
	 * Whatever lookupString returns, including null, is passed back unchanged.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
