/*
 * Returns whatever RmsNativeLibrary.lookupString gives for the same index.
 */
package unnamed;

public class AlertText extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
