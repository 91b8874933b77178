/*
 * fenceUpEvent and ۼېۆ۲_۴۲ۀ۵_۷یہۇ_ۉ۪ۺ share one body, both returning
 * RmsNativeLibrary.lookupString(index) unchanged.
 */
package unnamed;

public class TextLookup6 extends RmsNativeLibrary {
	public static String fenceUpEvent(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String ۼېۆ۲_۴۲ۀ۵_۷یہۇ_ۉ۪ۺ(int index) { return RmsNativeLibrary.lookupString(index); }
}
