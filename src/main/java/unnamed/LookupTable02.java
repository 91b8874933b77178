package unnamed;

public class LookupTable02 extends RmsNativeLibrary {
	/**
	 * The index reaches lookupString unchanged, so its range rules apply here.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
