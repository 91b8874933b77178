package unnamed;

public class LookupTable14 extends RmsNativeLibrary {
	/**
	 * The call is qualified, so subclasses cannot redirect it by hiding lookupString.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
