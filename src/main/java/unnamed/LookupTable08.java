package unnamed;

public class LookupTable08 extends RmsNativeLibrary {
	/**
	 * Shares lookupString with every string table, so results always match.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
