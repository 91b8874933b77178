package unnamed;

public class LookupTable20 extends RmsNativeLibrary {
	/**
	 * The index reaches lookupString unchanged; no range check happens here.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
