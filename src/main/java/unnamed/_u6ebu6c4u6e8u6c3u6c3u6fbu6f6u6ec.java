/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6ebu6c4u6e8u6c3u6c3u6fbu6f6u6ec extends RmsNativeLibrary {
	public static String ۦ۵۲ۦےۚێۊ۶۟ۢۓ_ۉ۲_۠ۥۻۭۦ۱(int index) { return RmsNativeLibrary.lookupString(index); }
}
