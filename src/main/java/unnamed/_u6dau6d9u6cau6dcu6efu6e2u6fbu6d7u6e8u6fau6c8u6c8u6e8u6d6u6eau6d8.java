/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6dau6d9u6cau6dcu6efu6e2u6fbu6d7u6e8u6fau6c8u6c8u6e8u6d6u6eau6d8 extends RmsNativeLibrary {
	public static String ےۘۖۃۣۓۖەە۹ۍ۷۟ۍەہۇ۱_ۭ۴(int index) { return RmsNativeLibrary.lookupString(index); }
}
