package unnamed;

public class LookupTable06 extends RmsNativeLibrary {
	/**
	 * The result depends only on the index, not on this class.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
