package unnamed;

public class LookupTable32 extends RmsNativeLibrary {
	/**
	 * Range and failure rules are left entirely to lookupString.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
