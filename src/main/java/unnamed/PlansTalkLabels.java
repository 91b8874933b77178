/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class PlansTalkLabels extends RmsNativeLibrary {
	public static String getPlansLine(int index) { return RmsNativeLibrary.lookupString(index); }
}
