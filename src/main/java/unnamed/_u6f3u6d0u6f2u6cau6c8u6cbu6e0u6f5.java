/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6f3u6d0u6f2u6cau6c8u6cbu6e0u6f5 extends RmsNativeLibrary {
	public static String _۰ۓېۧۼ۰۶۵۪ۨۊ۳۫_(int index) { return RmsNativeLibrary.lookupString(index); }
}
