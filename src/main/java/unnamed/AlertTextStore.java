/*
 * getShelfGroupName forwards its index to RmsNativeLibrary.lookupString and returns that.
 */
package unnamed;

public class AlertTextStore extends RmsNativeLibrary {
	public static String getShelfGroupName(int index) { return RmsNativeLibrary.lookupString(index); }
}
