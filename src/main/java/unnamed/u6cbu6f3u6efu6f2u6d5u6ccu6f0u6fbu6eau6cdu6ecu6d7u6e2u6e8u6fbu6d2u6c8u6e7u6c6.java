/*
 * Passes its index, unchanged, to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class u6cbu6f3u6efu6f2u6d5u6ccu6f0u6fbu6eau6cdu6ecu6d7u6e2u6e8u6fbu6d2u6c8u6e7u6c6 extends RmsNativeLibrary {
	public static String _۴یۯۢ_۪ۙ۶ۦۂۘۇ۟(int index) { return RmsNativeLibrary.lookupString(index); }
}
