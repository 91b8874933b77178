/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6ebu6c6u6c2u6e3u6efu6dau6d7u6c6u6dau6c7u6c8u6d6u6d1u6e5u6d5u6f7u6cau6d9u6fc extends RmsNativeLibrary {
	public static String ۄۂۄۂۍۈۮۀۼێ_(int index) { return RmsNativeLibrary.lookupString(index); }
}
