package unnamed;

public class LookupTable07 extends RmsNativeLibrary {
	/**
	 * The index passes through as given; negative values are not filtered.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
