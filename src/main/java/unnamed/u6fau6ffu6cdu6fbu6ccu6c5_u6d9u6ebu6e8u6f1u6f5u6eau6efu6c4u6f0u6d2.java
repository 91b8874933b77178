/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class u6fau6ffu6cdu6fbu6ccu6c5_u6d9u6ebu6e8u6f1u6f5u6eau6efu6c4u6f0u6d2 extends RmsNativeLibrary {
	public static String ےۖۚ۠ۺہۇۚ۟ۃۛ(int index) { return RmsNativeLibrary.lookupString(index); }
}
