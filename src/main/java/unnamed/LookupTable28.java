package unnamed;

public class LookupTable28 extends RmsNativeLibrary {
	/**
	 * The call is qualified, so it always reaches RmsNativeLibrary's lookupString directly.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
