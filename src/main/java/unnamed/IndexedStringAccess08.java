/*
 * Offers three interchangeable names, each forwarding the index to RmsNativeLibrary.lookupString
 * and returning its String; the same index gives the same result from each.
 */
package unnamed;

public class IndexedStringAccess08 extends RmsNativeLibrary {
	public static String getStudioStageId(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getStudioStageName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
