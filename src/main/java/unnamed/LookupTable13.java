package unnamed;

public class LookupTable13 extends RmsNativeLibrary {
	/**
	 * The index is not rebased or scaled before reaching lookupString.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
