/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6f9u6dfu6d1_u6e7_u6ebu6d7u6dau6c7u6e2u6dcu6ccu6e5 extends RmsNativeLibrary {
	public static String _ۻۙ۱ۇۦ۵ۄ۷ۉەۍ(int index) { return RmsNativeLibrary.lookupString(index); }
}
