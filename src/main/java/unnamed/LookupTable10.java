package unnamed;

public class LookupTable10 extends RmsNativeLibrary {
	/**
	 * Any exception from lookupString propagates; none is caught here.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
