package unnamed;

public class LookupTable22 extends RmsNativeLibrary {
	/**
	 * Shares lookupString with the other string tables, so results match.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
