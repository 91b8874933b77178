package unnamed;

public class LookupTable12 extends RmsNativeLibrary {
	/**
	 * No caching here; each call goes through to lookupString again.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
