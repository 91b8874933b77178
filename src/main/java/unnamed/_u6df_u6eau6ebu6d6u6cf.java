/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6df_u6eau6ebu6d6u6cf extends RmsNativeLibrary {
	public static String ی_ۊۆ۶۰ۓۉۻۑ۬(int index) { return RmsNativeLibrary.lookupString(index); }
}
