package unnamed;

public class LookupTable21 extends RmsNativeLibrary {
	/**
	 * The result depends only on the index passed, never on this class.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
