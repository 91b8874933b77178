/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6d7u6c7u6fcu6e6u6edu6c9u6d1u6ceu6fau6ef_u6e4u6c0u6efu6dcu6d1u6eeu6d1 extends RmsNativeLibrary {
	public static String _۠۶ۑ۷۰ۜےۈۦۯۦۨ_(int index) { return RmsNativeLibrary.lookupString(index); }
}
