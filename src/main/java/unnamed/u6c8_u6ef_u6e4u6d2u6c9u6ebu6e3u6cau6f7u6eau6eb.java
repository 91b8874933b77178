/*
 * Forwards an index to RmsNativeLibrary.lookupInt and returns the int it gives.
 */
package unnamed;

public class u6c8_u6ef_u6e4u6d2u6c9u6ebu6e3u6cau6f7u6eau6eb extends RmsNativeLibrary {
	public static int ۼێۯۑۋیۓۂۉ۳۫۵ۘ۱۲_ۺ۴ۤ__(int index) { return RmsNativeLibrary.lookupInt(index); }
}
