package unnamed;

public class LookupTable04 extends RmsNativeLibrary {
	/**
	 * No bounds check here; out-of-range handling is left to lookupString.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
